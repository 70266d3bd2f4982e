/*
 * Lists goods in a draggable list and numbers each row from its position. Goods held in a
 * selection list are highlighted; callers edit that list through the add, remove and clear
 * methods.
 */
package com.belvovo.hs.adapter.permission5;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.Goods;

import java.util.ArrayList;
import java.util.List;

public class TmpAddedAdapter extends BaseItemDraggableAdapter<Goods,BaseViewHolder> {

    /**
     * The field is static, so the selection is shared by every instance and kept until
     * clearSelected_goods runs or goods are removed.
     */
    private static List<Goods> selected_goods = new ArrayList<>();
    public TmpAddedAdapter() {
        super(R.layout.item_rec_tmp_added,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        TextView tvName = helper.getView(R.id.tv_name);
        int position = helper.getLayoutPosition();
        // The displayed number is one-based, so layout position 0 shows 1.
        int index = position + 1;
        if(selected_goods.contains(item)){
            helper.itemView.setSelected(true);
        }else{
            helper.itemView.setSelected(false);
        }
        tvName.setText(item.getName());
        helper.setText(R.id.tv_index,index + "")
                .setText(R.id.tv_unit,"单位: " + item.getUnit_org());
    }

    public void removeSelectItem(Goods goods){
        selected_goods.remove(goods);
    }
    public void addSelectItem(Goods goods){
        selected_goods.add(goods);
    }

    public List<Goods> getSelectGoods(){
        return selected_goods;
    }

    public void clearSelected_goods() {
        selected_goods.clear();
    }
}
