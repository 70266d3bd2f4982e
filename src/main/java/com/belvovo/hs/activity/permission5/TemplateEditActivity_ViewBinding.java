/*
 * Looks up a frame and two text views in TemplateEditActivity's window and sends taps on either
 * text view to onViewClicked(View); unbind undoes this. The lookups run in the order fl, tv_add,
 * tv_added, so a missing tv_added fails after tv_add already has its listener.
 */
package com.belvovo.hs.activity.permission5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

/**
 * Binds the fragment container fl and the two tabs, and routes tab clicks to onViewClicked.
 */
public class TemplateEditActivity_ViewBinding implements Unbinder {
  private TemplateEditActivity target;

  /**
   * Kept apart from target.tvAdd so unbind can detach the listener after nulling the target's
   * field.
   */
  private View tvAddView;

  private View tvAddedView;

  @UiThread
  public TemplateEditActivity_ViewBinding(TemplateEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateEditActivity_ViewBinding(final TemplateEditActivity target, View source) {
    this.target = target;

    View view;
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is tvAdd here and tvAdded in the second listener, and that is how onViewClicked tells
        // the two tabs apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_added, "field 'tvAdded' and method 'onViewClicked'");
    target.tvAdded = Utils.castView(view, R.id.tv_added, "field 'tvAdded'", TextView.class);
    tvAddedView = view;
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
    TemplateEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl = null;
    target.tvAdd = null;
    target.tvAdded = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvAddedView.setOnClickListener(null);
    tvAddedView = null;
  }
}
