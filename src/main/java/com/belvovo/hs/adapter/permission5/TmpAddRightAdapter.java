/*
 * Lists goods with name and unit, highlighting those in a selection list that callers grow and
 * shrink through the add and remove methods.
 */
package com.belvovo.hs.adapter.permission5;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.Goods;

import java.util.ArrayList;
import java.util.List;

public class TmpAddRightAdapter extends BaseQuickAdapter<Goods,BaseViewHolder> {

    /**
     * The field is static, so every instance shares one selection, and it outlives any adapter
     * until items are removed.
     */
    private static List<Goods> selected_goods = new ArrayList<Goods>();

    public TmpAddRightAdapter() {
        super(R.layout.item_rec_tmp_add_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        TextView tvName = helper.getView(R.id.tv_name);
        int position = helper.getLayoutPosition();
        if(selected_goods.contains(getItem(position))){
            helper.itemView.setSelected(true);
        }else{
            helper.itemView.setSelected(false);
        }
        tvName.setText(item.getName());
        helper.setText(R.id.tv_unit,"单位: " + item.getUnit_org());
    }

    public void addSelectItem(Goods goods){
        // There is no duplicate check, so adding the same goods twice takes two removals to clear
        // it.
        selected_goods.add(goods);
    }

    public void removeSelectItem(Goods goods){
        selected_goods.remove(goods);
    }

    public List<Goods> getSelectItems(){
        return selected_goods;
    }
}
