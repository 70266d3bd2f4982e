/*
 * Wires an OrderActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's matching field. It also attaches a debounced click listener to the
 * add view and to the upload view, and both forward to the same onViewClicked. unbind undoes this
 * by clearing the fields and listeners, and it can run only once per binding because it nulls its
 * own target reference.
 */
package com.belvovo.hs.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * Holds the tv_add view so unbind can detach its click listener; view2131231168 does the same
   * for tv_upload.
   */
  private View view2131231088;

  private View view2131231168;

  /**
   * Looks views up under the window's decor view, so the activity's content must already be set
   * when this runs.
   */
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", SwipeRefreshLayout.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.tbToday = Utils.findRequiredViewAsType(source, R.id.tb_today, "field 'tbToday'", RadioButton.class);
    target.rbYesterday = Utils.findRequiredViewAsType(source, R.id.rb_yesterday, "field 'rbYesterday'", RadioButton.class);
    target.rbBeforeYesterday = Utils.findRequiredViewAsType(source, R.id.rb_before_yastody, "field 'rbBeforeYesterday'", RadioButton.class);
    target.rbLastWeek = Utils.findRequiredViewAsType(source, R.id.rb_last_week, "field 'rbLastWeek'", RadioButton.class);
    target.rgNoscroll = Utils.findRequiredViewAsType(source, R.id.rg_noscroll, "field 'rgNoscroll'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131231088 = view;
    // A debouncing listener filters out a rapid second tap, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onViewClicked'");
    view2131231168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;
    target.swp = null;
    target.rbAll = null;
    target.tbToday = null;
    target.rbYesterday = null;
    target.rbBeforeYesterday = null;
    target.rbLastWeek = null;
    target.rgNoscroll = null;

    view2131231088.setOnClickListener(null);
    view2131231088 = null;
    view2131231168.setOnClickListener(null);
    view2131231168 = null;
  }
}
