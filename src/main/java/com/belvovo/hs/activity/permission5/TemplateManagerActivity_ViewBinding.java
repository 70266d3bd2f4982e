/*
 * Connects TemplateManagerActivity's mRec field to the layout view with id rec. The one-argument
 * constructor searches from the window's decor view. unbind clears the field and may run only
 * once.
 */
package com.belvovo.hs.activity.permission5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class TemplateManagerActivity_ViewBinding implements Unbinder {
  private TemplateManagerActivity target;

  @UiThread
  public TemplateManagerActivity_ViewBinding(TemplateManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateManagerActivity_ViewBinding(TemplateManagerActivity target, View source) {
    this.target = target;

    // Butter Knife throws here if the view is absent or is not a RecyclerView.
    target.mRec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'mRec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateManagerActivity target = this.target;
    // A second unbind call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRec = null;
  }
}
