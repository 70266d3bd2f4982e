/*
 * Binds PurchasePlainActivity's date text, swipe-refresh layout, recycler view and two clickable
 * text views, and sends taps on four views to one onClick(View), which tells them apart by the
 * view passed in. tv_create and tv_info are both stored on the activity and given listeners;
 * tv_back and tv_upload only get listeners. unbind clears the five activity fields, detaches all
 * four listeners and may run only once.
 */
package com.belvovo.hs.model.purchase;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

/**
 * Binds the purchase plan's views; tv_back, tv_create, tv_info and tv_upload go to onClick.
 */
public class PurchasePlainActivity_ViewBinding implements Unbinder {
  private PurchasePlainActivity target;

  /**
   * Holders for the four clickable views; unbind needs them because two of these views have no
   * activity field.
   */
  private View view_tv_back;

  private View view_tv_create;

  private View view_tv_info;

  private View view_tv_upload;

  public PurchasePlainActivity_ViewBinding(PurchasePlainActivity target) {
    // Resolves ids under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PurchasePlainActivity_ViewBinding(final PurchasePlainActivity target, View source) {
    this.target = target;

    View view;
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    // The view is fetched once so it can serve both as the tvCreate field, through castView, and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view_tv_create = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as tv_create: the view is both stored as tvInfo and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onClick'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view_tv_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is set here; the description names just the method because no field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view_tv_back = view;
    // The debouncing listener keeps a rapid double tap on back or upload from calling onClick
    // twice before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onClick'");
    view_tv_upload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchasePlainActivity target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;
    target.swf = null;
    target.rec = null;
    target.tvCreate = null;
    target.tvInfo = null;

    // Detaching all four listeners releases the reference to the activity that each one captured.
    view_tv_back.setOnClickListener(null);
    view_tv_back = null;
    view_tv_create.setOnClickListener(null);
    view_tv_create = null;
    view_tv_info.setOnClickListener(null);
    view_tv_info = null;
    view_tv_upload.setOnClickListener(null);
    view_tv_upload = null;
  }
}
