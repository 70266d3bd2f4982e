/*
 * Feeds a fixed menu of seven labels into a list and pairs each row's label with the drawable at
 * the same index. The two arrays must therefore stay the same length and in the same order.
 */
package com.belvovo.hs.adapter.permission5;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;

import java.util.Arrays;
import java.util.List;

public class MainItemPermission5Adapter extends BaseQuickAdapter<String,BaseViewHolder> {
    static List<String> txts = Arrays.asList("模板管理","订单审核","订单汇总","资料管理","系统设置","退出登录","帮助");
    int[] iv_path = {R.drawable.selecotr_item_weight,R.drawable.selector_item_upload,R.drawable.selecotr_item_weight,
            R.drawable.selecotr_item_weight,R.drawable.selector_item_setting,R.drawable.selector_item_exit
            ,R.drawable.selector_item_help};
    public MainItemPermission5Adapter() {
        super(R.layout.item_rec_main_item, txts);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout position picks the icon, so a label added to txts without a matching drawable
        // would index past the end of iv_path.
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv,item)
        .setBackgroundRes(R.id.iv,iv_path[position]);
    }
}
