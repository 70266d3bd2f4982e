/*
 * Finds the two RecyclerViews of PlaceOrderFragment in its inflated layout, stores them in the
 * fragment's fields, and clears those fields again on unbind.
 */
package com.belvovo.hs.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class PlaceOrderFragment_ViewBinding implements Unbinder {
  private PlaceOrderFragment target;

  public PlaceOrderFragment_ViewBinding(PlaceOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or has another type; the quoted text
    // names the field in that error.
    target.rec_goods = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec_goods'", RecyclerView.class);
    target.recCategroy = Utils.findRequiredViewAsType(source, R.id.rec_categroy, "field 'recCategroy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlaceOrderFragment target = this.target;
    // A second unbind throws, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec_goods = null;
    target.recCategroy = null;
  }
}
