/*
 * Assigns OrderCollectActivity's radio buttons, radio group, list, refresh layout and back text
 * view from the layout. It sends clicks on the back and collect views to onViewClicked, where the
 * view id picks the action. unbind reverses this by clearing every assigned field and detaching
 * both click listeners.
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

public class OrderCollectActivity_ViewBinding implements Unbinder {
  private OrderCollectActivity target;

  private View tvBackView;

  private View tvCollectView;

  /**
   * Looks up every view under the decor view of the activity's window.
   */
  public OrderCollectActivity_ViewBinding(OrderCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCollectActivity_ViewBinding(OrderCollectActivity target, View source) {
    this.target = target;

    View view;
    target.rbYesterday = Utils.findRequiredViewAsType(source, R.id.rb_yesterday, "field 'rbYesterday'", RadioButton.class);
    target.tbToday = Utils.findRequiredViewAsType(source, R.id.tb_today, "field 'tbToday'", RadioButton.class);
    target.rbBeforeYesterday = Utils.findRequiredViewAsType(source, R.id.rb_before_yastody, "field 'rbBeforeYesterday'", RadioButton.class);
    target.rbLastWeek = Utils.findRequiredViewAsType(source, R.id.rb_last_week, "field 'rbLastWeek'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgNoscroll = Utils.findRequiredViewAsType(source, R.id.rg_noscroll, "field 'rgNoscroll'", RadioGroup.class);
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    // The field swiperefresh is filled from the view whose id is swp.
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swiperefresh'", SwipeRefreshLayout.class);
    // The back view is fetched once as a plain View for the click listener, then cast to TextView
    // for the field, so it is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The collect view has no field in the activity; it is kept here only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCollectActivity target = this.target;
    // Setting target to null first means a repeated unbind throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbYesterday = null;
    target.tbToday = null;
    target.rbBeforeYesterday = null;
    target.rbLastWeek = null;
    target.rbAll = null;
    target.rgNoscroll = null;
    target.rec = null;
    target.swiperefresh = null;
    target.tvBack = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
  }
}
