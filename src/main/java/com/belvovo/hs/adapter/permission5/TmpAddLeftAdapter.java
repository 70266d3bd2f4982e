/*
 * Shows goods types as rows and highlights one selected row. setSelectedPosition rebinds both the
 * newly and the previously selected row so only one stays highlighted.
 */
package com.belvovo.hs.adapter.permission5;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.GoodsType;

public class TmpAddLeftAdapter extends BaseQuickAdapter<GoodsType, BaseViewHolder> {
    public TmpAddLeftAdapter() {
        super(R.layout.item_rec_tmp_add_left);
    }


    public void setSelectedPosition(int position){
        select_position = position;
        notifyItemChanged(select_position);
        // temp_position holds the previous selection, and both fields start at 0, so the first row
        // is highlighted at first. For example, moving from 2 to 5 rebinds rows 5 and 2, then
        // temp_position becomes 5.
        notifyItemChanged(temp_position);
        temp_position = select_position;
    }

    private int select_position;
    private int temp_position;
    @Override
    protected void convert(BaseViewHolder helper, GoodsType item) {
        int position_layout = helper.getLayoutPosition();
        if(select_position == position_layout)
            helper.itemView.setSelected(true);
        else
            helper.itemView.setSelected(false);
        helper.setText(R.id.tv_gt_name,item.getName());
    }

    public int getSelect_position() {
        return select_position;
    }
}
