/*
 * Binds OrderCheckDetailActivity's two RecyclerView fields and sends clicks on the pass and
 * no-pass buttons to its onViewClicked. It keeps both button views so that unbind can detach their
 * listeners and clear the fields.
 */
package com.belvovo.hs.activity.permission5;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class OrderCheckDetailActivity_ViewBinding implements Unbinder {
  private OrderCheckDetailActivity target;

  private View tvPassView;

  private View tvNoPassView;

  /**
   * Uses the decor view of the activity's window as the root for every view lookup.
   */
  public OrderCheckDetailActivity_ViewBinding(OrderCheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCheckDetailActivity_ViewBinding(OrderCheckDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recCategroy = Utils.findRequiredViewAsType(source, R.id.rec_categroy, "field 'recCategroy'", RecyclerView.class);
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    // Both buttons share one handler, so onViewClicked receives the clicked view and must tell the
    // two apart by its id.
    view = Utils.findRequiredView(source, R.id.tv_pass, "method 'onViewClicked'");
    tvPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_pass, "method 'onViewClicked'");
    tvNoPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCheckDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of touching views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recCategroy = null;
    target.rec = null;

    tvPassView.setOnClickListener(null);
    tvPassView = null;
    tvNoPassView.setOnClickListener(null);
    tvNoPassView = null;
  }
}
