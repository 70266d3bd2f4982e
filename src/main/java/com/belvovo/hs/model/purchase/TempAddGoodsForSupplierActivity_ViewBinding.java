/*
 * Attaches the five views of a TempAddGoodsForSupplierActivity, found in its window, and detaches
 * them in unbind. Nothing here listens to input.
 */
package com.belvovo.hs.model.purchase;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

/**
 * Binds the search field, the result list and the group that shows it.
 */
public class TempAddGoodsForSupplierActivity_ViewBinding implements Unbinder {
  private TempAddGoodsForSupplierActivity target;

  public TempAddGoodsForSupplierActivity_ViewBinding(TempAddGoodsForSupplierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TempAddGoodsForSupplierActivity_ViewBinding(TempAddGoodsForSupplierActivity target, View source) {
    this.target = target;

    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    // Group comes from the ConstraintLayout support library; the view with id group must be of
    // that class or the lookup throws.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TempAddGoodsForSupplierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above instead
    // of nulling the fields twice.
    this.target = null;

    target.rec = null;
    target.group = null;
    target.et = null;
    target.linearLayout = null;
    target.linearLayout2 = null;
  }
}
