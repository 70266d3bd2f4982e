/*
 * Displays each goods record's code, name and unit in a plain row. No child views are registered
 * for clicks, so the adapter only shows data.
 */
package com.belvovo.hs.model.purchase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.Goods;

public class TempAddGoodsSupplierAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public TempAddGoodsSupplierAdapter() {
        super(R.layout.item_tempaddgoodsupplier);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods good) {
        helper.setText(R.id.tv_code, good.getCode())
                .setText(R.id.tv_name, good.getName())
                .setText(R.id.tv_unit, good.getUnit_org());
    }
}
