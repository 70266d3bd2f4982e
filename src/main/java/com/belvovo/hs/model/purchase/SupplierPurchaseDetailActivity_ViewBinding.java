/*
 * Fills the views of a SupplierPurchaseDetailActivity from its layout and clears them again in
 * unbind. No listeners are involved, so unbinding only nulls fields.
 */
package com.belvovo.hs.model.purchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

/**
 * Binds the purchase item's figures and its suppliers list.
 */
public class SupplierPurchaseDetailActivity_ViewBinding implements Unbinder {
  private SupplierPurchaseDetailActivity target;

  public SupplierPurchaseDetailActivity_ViewBinding(SupplierPurchaseDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SupplierPurchaseDetailActivity_ViewBinding(SupplierPurchaseDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException naming the field when the id is missing or the
    // view is of another class, so layout ids and field types must stay in step.
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    target.tvPurchasennumNo = Utils.findRequiredViewAsType(source, R.id.tv_purchasennum_no, "field 'tvPurchasennumNo'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplierPurchaseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;
    target.tvUnit = null;
    target.tvOrderNum = null;
    target.tvPurchaseNum = null;
    target.tvPurchasennumNo = null;
  }
}
