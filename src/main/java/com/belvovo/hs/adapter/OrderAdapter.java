/*
 * Shows orders with their code, an HTML-styled item count and a status text, plus a checkbox that
 * adds the order to select_orders or removes it. The selection is kept in the adapter rather than
 * in the rows, so checked state survives row recycling. Callers read it through getSelect_orders.
 */
package com.belvovo.hs.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvovo.hs.R;
import com.belvovo.hs.bean.OrderBean;
import com.belvovo.hs.comm.OrderStatus;
import com.belvovo.hs.utils.TextColorUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
  /**
   * Membership is tested with contains, so OrderBean equality decides which rows count as
   * selected.
   */
  List<OrderBean> select_orders = new ArrayList<>();

  public OrderAdapter() {
    super(R.layout.item_order);
  }

  @Override protected void convert(BaseViewHolder helper, OrderBean item) {
    helper.setText(R.id.tv_order_code, item.getCode());
    // The result of TextColorUtils.b plus the suffix is parsed by Html.fromHtml into styled text
    // before it is shown.
    String s_count = TextColorUtils.b(item.getTotal() + "");
    s_count = s_count + "项条目";
    Spanned text_count = Html.fromHtml(s_count);
    helper.setText(R.id.tv_count, text_count);

    CheckBox cb = helper.getView(R.id.cb);
    // Re-enabled on every bind, because a recycled view may still be disabled from showing a
    // passed order.
    cb.setEnabled(true);

    int status = item.getStatus();
    if (status == OrderStatus.status_no_commit) {
      helper.setText(R.id.tv_status, "未提交(下单)");
    } else if (status == OrderStatus.status_checking) {
      helper.setText(R.id.tv_status, "审核中(下单)");
    } else if (status == OrderStatus.status_pass) {
      helper.setText(R.id.tv_status, "已审核(下单)");
      // Orders with status_pass cannot be toggled.
      cb.setEnabled(false);
    } else if (status == OrderStatus.status_updating) {
      helper.setText(R.id.tv_status, "修改中(下单)");
    }else if (status == OrderStatus.status_no_pass) {
      helper.setText(R.id.tv_status, "废弃(下单)");
    }else if (status == OrderStatus.status_delete) {
      helper.setText(R.id.tv_status, "已删除(下单)");
    }

    // The checked state is rebuilt from select_orders on each bind, since row views are reused.
    if(select_orders.contains(item)){
      cb.setChecked(true);
    }else {
      cb. setChecked(false);
    }

    // A new listener on each bind toggles this row's item: if it is present it is removed,
    // otherwise it is added, matching the checkbox's own flip.
    cb.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(select_orders.contains(item)){
          select_orders.remove(item);
        }else {
          select_orders.add(item);
        }
      }
    });

  }



  /**
   * Returns the adapter's own list, so changes made by the caller also change what the rows show
   * as checked.
   */
  public List<OrderBean> getSelect_orders() {
    return select_orders;
  }
}
