/*
 * Binds OrderCheckActivity's view fields and click handlers to views found under a root view, and
 * undoes that in unbind. The one-argument constructor uses the window's decor view as that root.
 * The select-all, pass and delete views all forward clicks to onViewClicked through
 * DebouncingOnClickListener, and each lookup is required, so a missing id fails during binding.
 * unbind clears the target's fields and the listeners; a second call throws IllegalStateException.
 */
package com.belvovo.hs.activity.permission5;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class OrderCheckActivity_ViewBinding implements Unbinder {
  private OrderCheckActivity target;

  /**
   * These fields keep the three clickable views so unbind can detach their listeners.
   */
  private View view2131231154;

  private View view2131231141;

  private View view2131231108;

  public OrderCheckActivity_ViewBinding(OrderCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCheckActivity_ViewBinding(final OrderCheckActivity target, View source) {
    this.target = target;

    View view;
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    // tv_select_all is both a target field and a click source, so it is found as a plain View
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    view2131231154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgNoscroll = Utils.findRequiredViewAsType(source, R.id.rg_noscroll, "field 'rgNoscroll'", RadioGroup.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.tbToday = Utils.findRequiredViewAsType(source, R.id.tb_today, "field 'tbToday'", RadioButton.class);
    target.rbYesterday = Utils.findRequiredViewAsType(source, R.id.rb_yesterday, "field 'rbYesterday'", RadioButton.class);
    target.rbBeforeYesterday = Utils.findRequiredViewAsType(source, R.id.rb_before_yastody, "field 'rbBeforeYesterday'", RadioButton.class);
    target.rbLastWeek = Utils.findRequiredViewAsType(source, R.id.rb_last_week, "field 'rbLastWeek'", RadioButton.class);
    // tv_pass and tv_delete are only click sources; the target has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_pass, "method 'onViewClicked'");
    view2131231141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCheckActivity target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;
    target.swiperefresh = null;
    target.tvSelectAll = null;
    target.rgNoscroll = null;
    target.rbAll = null;
    target.tbToday = null;
    target.rbYesterday = null;
    target.rbBeforeYesterday = null;
    target.rbLastWeek = null;

    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    view2131231141.setOnClickListener(null);
    view2131231141 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
  }
}
