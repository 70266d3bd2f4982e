/*
 * Binds PlaceOrderAllGoodsFragment's goods list, title and category list, and wires the back image
 * to onViewClicked. unbind clears the fields and the listener and may run only once.
 */
package com.belvovo.hs.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class PlaceOrderAllGoodsFragment_ViewBinding implements Unbinder {
  private PlaceOrderAllGoodsFragment target;

  /**
   * The back view has no field in the fragment, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View view_iv_back;

  public PlaceOrderAllGoodsFragment_ViewBinding(final PlaceOrderAllGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.recGoods = Utils.findRequiredViewAsType(source, R.id.rec_goods, "field 'recGoods'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recCategroy = Utils.findRequiredViewAsType(source, R.id.rec_categroy, "field 'recCategroy'", RecyclerView.class);
    // Bound for its click only; the view is never assigned to a fragment field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlaceOrderAllGoodsFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recGoods = null;
    target.tvTitle = null;
    target.recCategroy = null;

    // Removes the listener that points back to the fragment.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
