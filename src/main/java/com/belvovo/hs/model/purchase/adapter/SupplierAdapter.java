/*
 * Shows one supplier per row with name, contact, phone, address and the count of goods linked to
 * it.
 */
package com.belvovo.hs.model.purchase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.SupplierBean;

public class SupplierAdapter extends BaseQuickAdapter<SupplierBean, BaseViewHolder> {

    public SupplierAdapter() {
        super(R.layout.item_suppliers);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierBean item) {
        // The count is concatenated with "" so that setText takes it as text rather than as a
        // string resource id.
        helper.setText(R.id.tv0, item.getName())
                .setText(R.id.tv1, item.getLinkman())
                .setText(R.id.tv2, item.getPhone())
                .setText(R.id.tv3, item.getAddress())
                .setText(R.id.tv4, "" + item.getBelonggoodscount());

        // Only the goods-count cell forwards taps, through the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv4);
    }


}
