/*
 * Binds PurchaseStateDetailActivity's recycler view and three text views, and sends taps on three
 * views that have no activity field to its onClick(View), which tells them apart by the view
 * passed in. Views come from the given root, and a missing id fails construction. unbind clears
 * the fields and listeners and may be called only once.
 */
package com.belvovo.hs.model.purchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

/**
 * Binds the supplier's sheet; tv_clear, tv_add and tv_print go to onClick.
 */
public class PurchaseStateDetailActivity_ViewBinding implements Unbinder {
  private PurchaseStateDetailActivity target;

  /**
   * None of the clickable views is stored on the activity, so these three references are what
   * unbind uses to detach them.
   */
  private View view_tv_clear;

  private View view_tv_add;

  private View view_tv_print;

  public PurchaseStateDetailActivity_ViewBinding(PurchaseStateDetailActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseStateDetailActivity_ViewBinding(final PurchaseStateDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tvMoneySum must be a TextView in the layout, or this lookup throws with the given
    // description.
    target.tvMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_money_sum, "field 'tvMoneySum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    view_tv_clear = view;
    // Debouncing stops a quick second tap, on print for example, from reaching onClick before the
    // main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view_tv_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print, "method 'onClick'");
    view_tv_print = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseStateDetailActivity target = this.target;
    // Throws on a second call because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;
    target.tvDate = null;
    target.tvName = null;
    target.tvMoneySum = null;

    // Listeners are removed so the anonymous handlers no longer keep the activity reachable.
    view_tv_clear.setOnClickListener(null);
    view_tv_clear = null;
    view_tv_add.setOnClickListener(null);
    view_tv_add = null;
    view_tv_print.setOnClickListener(null);
    view_tv_print = null;
  }
}
