/*
 * Connects SupplierGoodsEditActivity to its layout. The constructor looks up each required view by
 * id and fills the activity's view fields. Clicks on the three tab views go to setType, and clicks
 * on tv_upate and tv_save go to onClick. Each clickable view is kept in a field so unbind can
 * detach its listener. unbind nulls the activity's view fields and all listeners; a second call
 * throws IllegalStateException.
 */
package com.belvovo.hs.model.purchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class SupplierGoodsEditActivity_ViewBinding implements Unbinder {
  private SupplierGoodsEditActivity target;

  private View view2131231097;

  private View view2131231165;

  private View view2131231092;

  private View view2131231167;

  private View view2131231153;

  public SupplierGoodsEditActivity_ViewBinding(SupplierGoodsEditActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierGoodsEditActivity_ViewBinding(final SupplierGoodsEditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_checked, "field 'tvChecked' and method 'setType'");
    target.tvChecked = Utils.castView(view, R.id.tv_checked, "field 'tvChecked'", TextView.class);
    view2131231097 = view;
    // DebouncingOnClickListener ignores further clicks until its queued reset runs on the main
    // thread, so a fast double tap calls setType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unchecked, "field 'tvUnchecked' and method 'setType'");
    target.tvUnchecked = Utils.castView(view, R.id.tv_unchecked, "field 'tvUnchecked'", TextView.class);
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'setType'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upate, "field 'tvUpate' and method 'onClick'");
    target.tvUpate = Utils.castView(view, R.id.tv_upate, "field 'tvUpate'", TextView.class);
    view2131231167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no click handler, so only the fields are set and nothing is kept for
    // unbind.
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_total_2 = Utils.findRequiredViewAsType(source, R.id.tv_total_2, "field 'tv_total_2'", TextView.class);
    // tv_save has no field in the activity; only its click is routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131231153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierGoodsEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind reach the exception above.
    this.target = null;

    target.tvChecked = null;
    target.tvUnchecked = null;
    target.tvAll = null;
    target.tvUpate = null;
    target.rec = null;
    target.tv3 = null;
    target.tv_total_2 = null;

    // Detaching the listeners drops the anonymous listeners' references to target.
    view2131231097.setOnClickListener(null);
    view2131231097 = null;
    view2131231165.setOnClickListener(null);
    view2131231165 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
    view2131231167.setOnClickListener(null);
    view2131231167 = null;
    view2131231153.setOnClickListener(null);
    view2131231153 = null;
  }
}
