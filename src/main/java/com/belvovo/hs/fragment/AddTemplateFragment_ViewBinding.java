/*
 * Fills three view fields of an AddTemplateFragment from its root view and clears them again on
 * unbind. The constructor must run after the view is inflated. unbind must be called at most once,
 * after which the fragment's fields are null.
 */
package com.belvovo.hs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

/**
 * Binds the goods-type list, the goods list and the "all" box of the fragment's root view.
 */
public class AddTemplateFragment_ViewBinding implements Unbinder {
  private AddTemplateFragment target;

  @UiThread
  public AddTemplateFragment_ViewBinding(AddTemplateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type,
    // naming the field from the quoted text.
    target.recLeft = Utils.findRequiredViewAsType(source, R.id.rec_left, "field 'recLeft'", RecyclerView.class);
    target.recRight = Utils.findRequiredViewAsType(source, R.id.rec_right, "field 'recRight'", RecyclerView.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTemplateFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so even a later failure cannot let it be reused.
    this.target = null;

    target.recLeft = null;
    target.recRight = null;
    target.cbAll = null;
  }
}
