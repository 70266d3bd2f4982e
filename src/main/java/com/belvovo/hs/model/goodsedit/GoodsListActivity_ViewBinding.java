/*
 * Binds GoodsListActivity's list and tab views by id and sends taps on iv_add and iv_search to its
 * onClick(View), which tells them apart by the view passed in. unbind undoes this and may run only
 * once.
 */
package com.belvovo.hs.model.goodsedit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  /**
   * iv_add and iv_search have no field on the activity, so these references are the only way
   * unbind can reach them.
   */
  private View view_iv_add;

  private View view_iv_search;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Searches from the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    // The description names only the method because no activity field is assigned from this view.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    view_iv_add = view;
    // Debouncing ignores a second tap that comes before the main thread has re-enabled clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view_iv_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // Throws on a second call because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rec = null;
    target.tab = null;

    // Detaching the listeners releases the activity that each handler captured.
    view_iv_add.setOnClickListener(null);
    view_iv_add = null;
    view_iv_search.setOnClickListener(null);
    view_iv_search = null;
  }
}
