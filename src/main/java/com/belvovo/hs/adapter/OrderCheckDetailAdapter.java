/*
 * Shows the items of an order in item_editplaceorder_goods rows. The code, name and getUnit_org
 * come from the wrapped Goods, and the quantity comes from OrderItemBean2.
 */
package com.belvovo.hs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.OrderItemBean2;

public class OrderCheckDetailAdapter extends BaseQuickAdapter<OrderItemBean2, BaseViewHolder> {

    public OrderCheckDetailAdapter() {
        super(R.layout.item_editplaceorder_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemBean2 item2) {
        // Each row needs both objects: tv_4 shows getOrderNum from item2, and since no child click
        // is registered that quantity is display-only.
        Goods item = item2.getGood();
        helper.setText(R.id.tv_1, item.getCode())
                .setText(R.id.tv_2, item.getName())
                .setText(R.id.tv_3, item.getUnit_org())
                .setText(R.id.tv_4, item2.getOrderNum());
    }
}
