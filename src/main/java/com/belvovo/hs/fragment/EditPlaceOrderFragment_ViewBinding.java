/*
 * Binds EditPlaceOrderFragment's two lists and two image buttons from its root view, routes both
 * buttons to onViewClicked, and undoes all of it on unbind. The constructor must run after the
 * view exists. unbind may run once; a second call throws.
 */
package com.belvovo.hs.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

/**
 * Holds the fragment only until unbind; the two view fields exist so listeners can be removed
 * later.
 */
public class EditPlaceOrderFragment_ViewBinding implements Unbinder {
  private EditPlaceOrderFragment target;

  private View view_iv_add;

  private View view_iv_sure;

  public EditPlaceOrderFragment_ViewBinding(final EditPlaceOrderFragment target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if rec is missing or not a RecyclerView.
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    target.recCategroy = Utils.findRequiredViewAsType(source, R.id.rec_categroy, "field 'recCategroy'", RecyclerView.class);
    // ivAdd is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view_iv_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivSure gets the same handler as ivAdd; onViewClicked must branch on the view's id.
    view = Utils.findRequiredView(source, R.id.iv_sure, "field 'ivSure' and method 'onViewClicked'");
    target.ivSure = Utils.castView(view, R.id.iv_sure, "field 'ivSure'", ImageView.class);
    view_iv_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPlaceOrderFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;
    target.recCategroy = null;
    target.ivAdd = null;
    target.ivSure = null;

    // Clearing listeners drops the anonymous objects that point back to the fragment.
    view_iv_add.setOnClickListener(null);
    view_iv_add = null;
    view_iv_sure.setOnClickListener(null);
    view_iv_sure = null;
  }
}
