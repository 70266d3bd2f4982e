package com.belvovo.hs.adapter;

import com.belvovo.hs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The options of a pull-down popup, one line of text each.
 */
public class SelectPullAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectPullAdapter() {
        super(R.layout.item_select_pull);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_select_pull, item);
    }
}
