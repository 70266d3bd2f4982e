/*
 * Fills each item_purchaser row from an EmployeeBean, showing getName, getPwd, getPhone and
 * getBelonggoodscount, and registers only tv3 for child clicks.
 */
package com.belvovo.hs.activity.permission5.buyer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.EmployeeBean;

public class PurchaserAdapter extends BaseQuickAdapter<EmployeeBean, BaseViewHolder> {

    public PurchaserAdapter() {
        super(R.layout.item_purchaser);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeBean item) {
        // Appending "" turns the count into text, so the String overload of setText is used rather
        // than the int overload that takes a resource id.
        helper.setText(R.id.tv0, item.getName())
                .setText(R.id.tv1, item.getPwd())
                .setText(R.id.tv2, item.getPhone())
                .setText(R.id.tv3, item.getBelonggoodscount()+"");

        // Taps on tv3 go to the adapter's child-click listener, not to the row click.
        helper.addOnClickListener(R.id.tv3);
    }
}
