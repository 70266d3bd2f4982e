/*
 * Connects OrderCollectDetailActivity's layout to its fields and clicks. The second constructor
 * looks up the two RecyclerViews, the organ count text and the share button by id. It sends taps
 * on the share button and the export text to the activity's onViewClicked through debouncing
 * listeners. unbind reverses this and can run only once.
 */
package com.belvovo.hs.activity.permission5;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class OrderCollectDetailActivity_ViewBinding implements Unbinder {
  private OrderCollectDetailActivity target;

  private View fabShareView;

  private View tvExportView;

  public OrderCollectDetailActivity_ViewBinding(OrderCollectDetailActivity target) {
    // Binding against the window's decor view makes every view in the activity's content reachable
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCollectDetailActivity_ViewBinding(final OrderCollectDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.recGoods = Utils.findRequiredViewAsType(source, R.id.rec_goods, "field 'recGoods'", RecyclerView.class);
    target.recOrgan = Utils.findRequiredViewAsType(source, R.id.rec_organ, "field 'recOrgan'", RecyclerView.class);
    target.tvOrganNum = Utils.findRequiredViewAsType(source, R.id.tv_organ_num, "field 'tvOrganNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_share, "field 'fab_share' and method 'onViewClicked'");
    target.fab_share = Utils.castView(view, R.id.fab_share, "field 'fab_share'", FloatingActionButton.class);
    fabShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_export, "method 'onViewClicked'");
    tvExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCollectDetailActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared the
    // bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recGoods = null;
    target.recOrgan = null;
    target.tvOrganNum = null;
    target.fab_share = null;

    // Clearing the listeners drops the references to the activity that they hold through the
    // captured target.
    fabShareView.setOnClickListener(null);
    fabShareView = null;
    tvExportView.setOnClickListener(null);
    tvExportView = null;
  }
}
