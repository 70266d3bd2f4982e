/*
 * Fills the activity's rec field from its layout and clears it again on unbind.
 */
package com.belvovo.hs.model.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class PurchaseStatementActivity_ViewBinding implements Unbinder {
  private PurchaseStatementActivity target;

  @UiThread
  public PurchaseStatementActivity_ViewBinding(PurchaseStatementActivity target) {
    // Without an explicit view, lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseStatementActivity_ViewBinding(PurchaseStatementActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when R.id.rec is missing or is not a
    // RecyclerView.
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseStatementActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;
  }
}
