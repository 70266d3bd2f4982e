/*
 * Shows suppliers with name, a temporary purchase count and phone, and forwards taps on the phone
 * cell through the child-click listener.
 */
package com.belvovo.hs.model.purchase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.SupplierBean;

public class SupplierPurchaseAdapter extends BaseQuickAdapter<SupplierBean, BaseViewHolder> {

    public SupplierPurchaseAdapter() {
        super(R.layout.item_supplier_purchase);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierBean item) {
        // The count is concatenated with "" so that setText treats it as text rather than as a
        // string resource id.
        helper.setText(R.id.tv0, item.getName())
                .setText(R.id.tv1, "" + item.getTempPurchaseNum())
                .setText(R.id.tv2, item.getPhone());

        helper.addOnClickListener(R.id.tv2);
    }

}
