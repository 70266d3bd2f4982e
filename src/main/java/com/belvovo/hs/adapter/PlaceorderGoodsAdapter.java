/*
 * Fills item_placeorder_goods rows from Goods with getName, getSpec, getUnit_org and
 * getTemp_orderNum, the same fields EditPlaceorderGoodsAdapter binds but in a different layout.
 */
package com.belvovo.hs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.Goods;

public class PlaceorderGoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public PlaceorderGoodsAdapter() {
        super(R.layout.item_placeorder_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        helper.setText(R.id.tv_1, item.getName())
                .setText(R.id.tv_2, item.getSpec())
                .setText(R.id.tv_3, item.getUnit_org())
                .setText(R.id.tv_4, item.getTemp_orderNum())
        ;
        // Only the tv_4 cell forwards taps to the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_4);
    }
}
