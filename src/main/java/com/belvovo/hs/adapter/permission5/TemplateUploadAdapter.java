/*
 * Lists templates with name, goods count and an activation checkbox that mirrors each template's
 * flag. It also records the layout position of an active template as rows bind.
 */
package com.belvovo.hs.adapter.permission5;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.TemplateBean;

public class TemplateUploadAdapter extends BaseQuickAdapter<TemplateBean,BaseViewHolder> {
    public TemplateUploadAdapter() {
        super(R.layout.item_rec_temp_upload);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean item) {
        int position = helper.getLayoutPosition();
        // The position is written only when an active row binds, so getSelect_position returns -1
        // until then and afterwards the last active row bound.
        if(item.getIsActivate())
            select_position = position;
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_number,"共 " + item.getGoods().size() + " 个货品");
        helper.setChecked(R.id.cb_activate,item.getIsActivate());
    }

    private int select_position = -1;
    public int getSelect_position(){
        return select_position;
    }
}
