/*
 * Binds AddedTemplateFragment's list and two text buttons from its root view and sends both
 * buttons' clicks to the fragment's onViewClicked, which tells them apart by the view passed in.
 * The button views are also kept here so unbind can detach their listeners. unbind may be called
 * only once.
 */
package com.belvovo.hs.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

/**
 * Binds the chosen-goods list and the delete and create buttons, and routes both buttons to
 * onViewClicked.
 */
public class AddedTemplateFragment_ViewBinding implements Unbinder {
  private AddedTemplateFragment target;

  /**
   * Kept so unbind can remove the click listener even after the fragment's field is cleared.
   */
  private View tvDeleteView;

  private View tvCreateView;

  @UiThread
  public AddedTemplateFragment_ViewBinding(final AddedTemplateFragment target, View source) {
    this.target = target;

    View view;
    target.recAdded = Utils.findRequiredViewAsType(source, R.id.rec_added, "field 'recAdded'", RecyclerView.class);
    // One lookup serves both the field and the click binding; the quoted text names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves both buttons; it gets the clicked view so it can check its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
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
    AddedTemplateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recAdded = null;
    target.tvDelete = null;
    target.tvCreate = null;

    // Detaching listeners stops the views from holding the fragment through the anonymous
    // listeners after unbind.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
