/*
 * Binds the RecyclerView rec onto PurchaserGoodsActivity and attaches debouncing listeners to
 * tv_edit and tv_change, both calling onClick(View). Neither clickable view is stored on the
 * activity. unbind nulls rec and removes the two listeners, once only.
 */
package com.belvovo.hs.activity.permission5.buyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class PurchaserGoodsActivity_ViewBinding implements Unbinder {
  private PurchaserGoodsActivity target;

  /**
   * The only reference to the edit view outside the view tree, kept so unbind can remove its
   * listener.
   */
  private View view_tv_edit;

  private View view_tv_change;

  @UiThread
  public PurchaserGoodsActivity_ViewBinding(PurchaserGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaserGoodsActivity_ViewBinding(final PurchaserGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    view_tv_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views pass themselves as p0, so a tap on tv_change arrives with p0's id equal to
        // R.id.tv_change.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
    view_tv_change = view;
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
    PurchaserGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // rec is the only target field this binding sets.
    target.rec = null;

    view_tv_edit.setOnClickListener(null);
    view_tv_edit = null;
    view_tv_change.setOnClickListener(null);
    view_tv_change = null;
  }
}
