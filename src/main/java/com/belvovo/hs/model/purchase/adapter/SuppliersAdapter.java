/*
 * Binds supplier cards showing the name, followed by contact and phone each after a fixed label
 * prefix. No child views are registered for clicks, so only whole-row taps can be handled.
 */
package com.belvovo.hs.model.purchase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.SupplierBean;

public class SuppliersAdapter extends BaseQuickAdapter<SupplierBean, BaseViewHolder> {
    public SuppliersAdapter(){
        super(R.layout.item_suppliers2);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierBean item) {
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_linkman,"联系人: "+item.getLinkman())
                .setText(R.id.tv_phone,"电话: "+item.getPhone());
    }
}
