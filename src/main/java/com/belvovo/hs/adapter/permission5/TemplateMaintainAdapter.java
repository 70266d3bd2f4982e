/*
 * Lists templates, each row showing the template name and how many goods it holds, counted from
 * the size of its goods list.
 */
package com.belvovo.hs.adapter.permission5;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.TemplateBean;

public class TemplateMaintainAdapter extends BaseQuickAdapter<TemplateBean,BaseViewHolder> {

    public TemplateMaintainAdapter() {
        super(R.layout.item_rec_temp_maintain);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean item) {
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_number,"共 " + item.getGoods().size() + " 个货品");
    }
}
