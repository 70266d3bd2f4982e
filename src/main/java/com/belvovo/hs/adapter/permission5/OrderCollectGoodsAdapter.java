/*
 * Lists goods with their unit and total ordered quantity, and highlights one selected row.
 * Quantities come from a goods-to-number map supplied by setRelationData, which must be set before
 * rows bind. The selection moves through setSelect_position, which rebinds both the new and the
 * old row.
 */
package com.belvovo.hs.adapter.permission5;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.Goods;

import java.util.Map;

public class OrderCollectGoodsAdapter extends BaseQuickAdapter<Goods,BaseViewHolder> {

    Map<Goods,Double> map_relation = null;
    public OrderCollectGoodsAdapter() {
        super(R.layout.item_order_collect_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        int position = helper.getLayoutPosition();
        // select_position starts at 0, so the first row shows as selected until a position is set.
        if(select_position == position)
         helper.itemView.setSelected(true);
        else
         helper.itemView.setSelected(false);
        helper.setText(R.id.tv_goods,item.getName())
                .setText(R.id.tv_unit,"( " + item.getUnit_org() + " )")
                .setText(R.id.tv_order_total_num,"总订货量: " + getOrderTotalNum(item));
    }


    public void setRelationData(Map<Goods,Double> map_goods_num){
       map_relation = map_goods_num;
    }


    public double getOrderTotalNum(Goods goods){
        // The Double from the map is unboxed, so every listed goods needs an entry.
        return map_relation.get(goods);
    }

    private int select_position = 0;
    private int select_position_pre = 0;
    public void setSelect_position(int position){
        select_position = position;

        // For example, moving from 0 to 3 rebinds rows 3 and 0, then 3 is remembered as the
        // previous position.
        notifyItemChanged(select_position);
        notifyItemChanged(select_position_pre);
        select_position_pre = select_position;
    }

}
