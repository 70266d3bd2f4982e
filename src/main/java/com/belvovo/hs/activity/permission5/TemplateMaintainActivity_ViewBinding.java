/*
 * Binds TemplateMaintainActivity's RecyclerView rec and image view ivAdd, and routes ivAdd taps
 * through a debouncing listener to onViewClicked(View). unbind nulls both fields and removes the
 * listener.
 */
package com.belvovo.hs.activity.permission5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

/**
 * Binds rec and ivAdd, and routes iv_add clicks to onViewClicked.
 */
public class TemplateMaintainActivity_ViewBinding implements Unbinder {
  private TemplateMaintainActivity target;

  /**
   * The only click view here. unbind needs this reference because target.ivAdd is already null by
   * the time the listener is removed.
   */
  private View ivAddView;

  @UiThread
  public TemplateMaintainActivity_ViewBinding(TemplateMaintainActivity target) {
    // With the decor view as root, the search covers the whole window, not only the activity's own
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateMaintainActivity_ViewBinding(final TemplateMaintainActivity target, View source) {
    this.target = target;

    View view;
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateMaintainActivity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;
    target.ivAdd = null;

    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
