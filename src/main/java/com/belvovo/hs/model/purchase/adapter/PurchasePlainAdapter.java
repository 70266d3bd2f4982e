/*
 * Turns a list of Goods into item_purchase_plain rows; BaseQuickAdapter inflates the layout given
 * to super and calls convert for each row it shows.
 */
package com.belvovo.hs.model.purchase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.Goods;

/**
 * Today's goods to buy: code, name, unit and the quantity held in temp_orderNum.
 */
public class PurchasePlainAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public PurchasePlainAdapter() {
        super(R.layout.item_purchase_plain);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        // Each setText returns the holder, so the four columns are filled in one chain.
        helper.setText(R.id.tv0, item.getCode())
                .setText(R.id.tv1, item.getName())
                .setText(R.id.tv2, item.getUnit_org())
                .setText(R.id.tv3, item.getTemp_orderNum());
    }
}
