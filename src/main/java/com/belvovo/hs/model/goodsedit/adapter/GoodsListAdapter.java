/*
 * Binds each Goods row of the item_goodslist layout, putting its code, name and getUnit_org value
 * into three text views.
 */
package com.belvovo.hs.model.goodsedit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.Goods;

public class GoodsListAdapter extends BaseQuickAdapter<Goods,BaseViewHolder> {
    public GoodsListAdapter(){
        super(R.layout.item_goodslist);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        // Each setter returns the holder, so all three texts land on the same row view.
        helper.setText(R.id.tv1,item.getCode())
                .setText(R.id.tv2,item.getName())
                .setText(R.id.tv3,item.getUnit_org());
    }
}
