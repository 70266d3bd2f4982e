/*
 * Shows the names from a caller-supplied list of EmployeeBean in item_rec_user_select rows.
 */
package com.belvovo.hs.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.EmployeeBean;

import java.util.List;

public class UserSelectedAdapter extends BaseQuickAdapter<EmployeeBean, BaseViewHolder> {
  /**
   * The given list becomes the adapter's data at construction, and only getName is shown for each
   * entry.
   */
  public UserSelectedAdapter(List<EmployeeBean> data) {
    super(R.layout.item_rec_user_select, data);
  }

  @Override protected void convert(BaseViewHolder helper, EmployeeBean item) {
    helper.setText(R.id.tv_name, item.getName());
  }
}
