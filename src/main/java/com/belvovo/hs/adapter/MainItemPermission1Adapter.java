/*
 * Shows a fixed menu of five labels, each paired by position with a drawable from iv_path.
 */
package com.belvovo.hs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;

import java.util.Arrays;
import java.util.List;

public class MainItemPermission1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
  /**
   * These labels are the adapter's data, and their order must match iv_path entry for entry.
   */
  static List<String> txts = Arrays.asList("模板更新", "订单", "系统设置", "退出登录", "帮助");

  /**
   * Indexed by row position, so entry i belongs with label i.
   */
  int[] iv_path = {
      R.drawable.selecotr_item_weight, R.drawable.selector_item_upload,
      R.drawable.selector_item_setting, R.drawable.selector_item_exit,
      R.drawable.selector_item_help
  };



  public MainItemPermission1Adapter() {
    super(R.layout.item_rec_main_item, txts);
  }

  @Override protected void convert(BaseViewHolder helper, String item) {
    // For example, position 2 gets the third label and selector_item_setting.
    int position = helper.getLayoutPosition();
    helper.setText(R.id.tv, item)
        .setBackgroundRes(R.id.iv, iv_path[position]);
  }
}
