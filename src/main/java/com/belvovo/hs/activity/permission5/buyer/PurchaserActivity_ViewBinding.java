/*
 * Binds PurchaserActivity's RecyclerView and floating upload button, and sends taps on the button
 * and on tv_add to onClick(View). tv_add gets a listener but no field, so unbind detaches it only
 * through view_tv_add.
 */
package com.belvovo.hs.activity.permission5.buyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class PurchaserActivity_ViewBinding implements Unbinder {
  private PurchaserActivity target;

  private View view_tv_add;

  private View view_fab_upload;

  @UiThread
  public PurchaserActivity_ViewBinding(PurchaserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaserActivity_ViewBinding(final PurchaserActivity target, View source) {
    this.target = target;

    View view;
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    // Cast as the design library's FloatingActionButton, so any other view type at fab_upload
    // makes the cast fail.
    view = Utils.findRequiredView(source, R.id.fab_upload, "field 'fabUpload' and method 'onClick'");
    target.fabUpload = Utils.castView(view, R.id.fab_upload, "field 'fabUpload'", FloatingActionButton.class);
    view_fab_upload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up after the button, so when tv_add is missing the exception comes after fab_upload's
    // listener is already set.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view_tv_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;
    // Only two target fields exist to clear, because tv_add never had one.
    target.fabUpload = null;

    view_fab_upload.setOnClickListener(null);
    view_fab_upload = null;
    view_tv_add.setOnClickListener(null);
    view_tv_add = null;
  }
}
