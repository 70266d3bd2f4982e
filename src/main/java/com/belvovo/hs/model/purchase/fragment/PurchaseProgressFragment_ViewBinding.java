/*
 * Gives a PurchaseProgressFragment its list and text view and takes them away again. Unlike the
 * activity bindings, there is no constructor that finds its own root, so the caller passes the
 * fragment's inflated view.
 */
package com.belvovo.hs.model.purchase.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

/**
 * Binds the @BindView fields rec and tv5 of one progress page, looked up in its root view.
 */
public class PurchaseProgressFragment_ViewBinding implements Unbinder {
  private PurchaseProgressFragment target;

  public PurchaseProgressFragment_ViewBinding(PurchaseProgressFragment target, View source) {
    this.target = target;

    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, the binding cannot be reused: a second unbind throws.
    this.target = null;

    target.rec = null;
    target.tv5 = null;
  }
}
