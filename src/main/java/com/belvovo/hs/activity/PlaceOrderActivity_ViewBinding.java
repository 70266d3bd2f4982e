/*
 * Attaches PlaceOrderActivity's add-goods and preview text views, its bottom bar and its frame,
 * and routes taps on the two text views to onViewClicked(View). unbind clears all four fields and
 * both listeners and refuses a second call. Both constructors search the whole window from its
 * decor view.
 */
package com.belvovo.hs.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class PlaceOrderActivity_ViewBinding implements Unbinder {
  private PlaceOrderActivity target;

  /**
   * Holds the add-goods view for unbind. target.tvAddGoods is cleared separately, so both
   * references to the view must be dropped.
   */
  private View view_tv_addGoods;

  private View view_tv_preview;

  public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlaceOrderActivity_ViewBinding(final PlaceOrderActivity target, View source) {
    this.target = target;

    View view;
    // The library puts this description in its error if R.id.tv_addGoods is absent, so the
    // exception names the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_addGoods, "field 'tvAddGoods' and method 'onViewClicked'");
    target.tvAddGoods = Utils.castView(view, R.id.tv_addGoods, "field 'tvAddGoods'", TextView.class);
    view_tv_addGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onViewClicked'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    view_tv_preview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up after the click views, so a missing ll_bottom throws only after both listeners are
    // already attached.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PlaceOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddGoods = null;
    target.tvPreview = null;
    target.llBottom = null;
    target.fl = null;

    view_tv_addGoods.setOnClickListener(null);
    view_tv_addGoods = null;
    view_tv_preview.setOnClickListener(null);
    view_tv_preview = null;
  }
}
