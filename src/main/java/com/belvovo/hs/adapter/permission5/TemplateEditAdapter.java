/*
 * Shows a list of goods, each row displaying only the goods name.
 */
package com.belvovo.hs.adapter.permission5;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.Goods;

public class TemplateEditAdapter extends BaseQuickAdapter<Goods, BaseViewHolder>{
    public TemplateEditAdapter() {
        super(R.layout.item_rec_temp_edit);
    }
    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        helper.setText(R.id.tv,item.getName());
    }
}
