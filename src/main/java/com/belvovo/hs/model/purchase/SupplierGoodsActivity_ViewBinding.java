/*
 * Connects a SupplierGoodsActivity to its layout through Butter Knife. The constructors fill
 * target.rec and hook a debounced click on tv_edit, and unbind later reverses both. Each binding
 * may be unbound only once; a second call throws IllegalStateException.
 */
package com.belvovo.hs.model.purchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

/**
 * Binds the supplier's goods list; tv_edit goes to onClick.
 */
public class SupplierGoodsActivity_ViewBinding implements Unbinder {
  private SupplierGoodsActivity target;

  /**
   * The view is held here, not on the activity, so that unbind can still reach tv_edit and detach
   * its listener.
   */
  private View view_tv_edit;

  public SupplierGoodsActivity_ViewBinding(SupplierGoodsActivity target) {
    // Searches the whole window, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierGoodsActivity_ViewBinding(final SupplierGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    view_tv_edit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;

    view_tv_edit.setOnClickListener(null);
    view_tv_edit = null;
  }
}
