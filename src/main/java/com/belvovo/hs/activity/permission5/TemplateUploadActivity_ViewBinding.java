/*
 * Connects TemplateUploadActivity's rec and tvUpload fields to the layout views, and routes clicks
 * on tv_upload to onViewClicked. The clicked view is also stored in tvUploadView so unbind can
 * detach its listener. unbind clears both fields and the listener, and may run only once.
 */
package com.belvovo.hs.activity.permission5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class TemplateUploadActivity_ViewBinding implements Unbinder {
  private TemplateUploadActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View tvUploadView;

  @UiThread
  public TemplateUploadActivity_ViewBinding(TemplateUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateUploadActivity_ViewBinding(final TemplateUploadActivity target, View source) {
    this.target = target;

    View view;
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    // The view is found once and then cast, so the same instance serves as both the field and the
    // click target.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so one quick double tap does
    // not start two uploads.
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
    TemplateUploadActivity target = this.target;
    // A second unbind call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;
    target.tvUpload = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
  }
}
