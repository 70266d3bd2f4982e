/*
 * Lists category strings and draws exactly one row as selected, and setSelect moves that
 * selection.
 */
package com.belvovo.hs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;

public class GoodsTypeCategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  private int selectPosition = 0;
  /**
   * The row selected before the latest setSelect call, kept so that row can be redrawn as
   * unselected.
   */
  private int pre_selectPosition = 0;

  public GoodsTypeCategoryAdapter() {
    super(R.layout.item_goodstype);
  }

  @Override protected void convert(BaseViewHolder helper, String item) {

    int position = helper.getLayoutPosition();
    // The selection is matched against the layout position, so each bind decides the selected
    // state afresh.
    if (position == selectPosition) {
      helper.itemView.setSelected(true);
    } else {
      helper.itemView.setSelected(false);
    }

    helper.setText(R.id.tv_category, item);
  }

  public void setSelect(int position) {
    selectPosition = position;
    // Both rows are refreshed: for example, moving from 2 to 5 rebinds row 5 as selected and row 2
    // as unselected, and if the two are equal the same row is rebound twice.
    notifyItemChanged(selectPosition);

    notifyItemChanged(pre_selectPosition);
    pre_selectPosition = selectPosition;
  }
}
