/*
 * Supplies the fixed menu of the purchase home screen. Each of six text labels is shown in its own
 * row, together with a background drawable picked by the same index.
 */
package com.belvovo.hs.model.purchase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;

import java.util.Arrays;
import java.util.List;

public class MainItemPurchaseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    static List<String> txts = Arrays.asList("采购审核", "供应商", "结算单", "采购进度","系统设置","退出登录");
    /**
     * Kept in the same order as txts. Entry i is the background for label i, so adding a label
     * needs a matching drawable here.
     */
    int[] iv_path = {R.drawable.selecotr_item_weight, R.drawable.selector_item_upload, R.drawable.selector_item_setting, R.drawable.selecotr_item_weight,R.drawable.selector_item_setting,R.drawable.selector_item_exit
    };

    public MainItemPurchaseAdapter() {
        super(R.layout.item_rec_main_item, txts);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // getLayoutPosition is the index into iv_path, so rows must keep the order of txts for
        // each label to get its own icon.
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv, item)
                .setBackgroundRes(R.id.iv, iv_path[position]);
    }
}
