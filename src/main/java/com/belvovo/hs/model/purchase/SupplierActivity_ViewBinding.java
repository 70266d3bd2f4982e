/*
 * Binds SupplierActivity's recycler view and sends taps on tv_add to its onClick(View). unbind
 * reverses both and may run only once.
 */
package com.belvovo.hs.model.purchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

/**
 * Binds the supplier list; tv_add goes to onClick.
 */
public class SupplierActivity_ViewBinding implements Unbinder {
  private SupplierActivity target;

  /**
   * tv_add has no activity field, so unbind can reach its listener only through this reference.
   */
  private View view_tv_add;

  public SupplierActivity_ViewBinding(SupplierActivity target) {
    // Uses the window's decor view as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierActivity_ViewBinding(final SupplierActivity target, View source) {
    this.target = target;

    View view;
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view_tv_add = view;
    // The debouncing listener ignores a repeat tap that comes before clicks are re-enabled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierActivity target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;

    // Removing the listener drops its reference to the activity.
    view_tv_add.setOnClickListener(null);
    view_tv_add = null;
  }
}
