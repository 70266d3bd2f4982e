/*
 * Fills item_editplaceorder_goods rows from Goods with getName, getSpec, getUnit_org and
 * getTemp_orderNum.
 */
package com.belvovo.hs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.Goods;

public class EditPlaceorderGoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public EditPlaceorderGoodsAdapter() {
        super(R.layout.item_editplaceorder_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        helper.setText(R.id.tv_1, item.getName())
                .setText(R.id.tv_2, item.getSpec())
                .setText(R.id.tv_3, item.getUnit_org())
                .setText(R.id.tv_4, item.getTemp_orderNum())
        ;
        // tv_4 shows getTemp_orderNum, and registering it lets the screen handle taps on that cell
        // through the child-click listener.
        helper.addOnClickListener(R.id.tv_4);
    }
}
