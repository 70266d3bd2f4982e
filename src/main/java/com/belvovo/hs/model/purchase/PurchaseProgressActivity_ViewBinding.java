/*
 * Binds PurchaseProgressActivity's SlidingTabLayout and ViewPager to layout views by id, with no
 * click handling. unbind clears both fields and may run only once.
 */
package com.belvovo.hs.model.purchase;

import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.belvovo.hs.base.view.SlidingTabLayout;

import com.belvovo.hs.R;

/**
 * Binds the tab strip and the pager of the purchase progress screen.
 */
public class PurchaseProgressActivity_ViewBinding implements Unbinder {
  private PurchaseProgressActivity target;

  public PurchaseProgressActivity_ViewBinding(PurchaseProgressActivity target) {
    // Looks the views up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseProgressActivity_ViewBinding(PurchaseProgressActivity target, View source) {
    this.target = target;

    // Throws with the field name if the id is absent or the view is not a SlidingTabLayout.
    target.slidingtablayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingtablayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PurchaseProgressActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingtablayout = null;
    target.vp = null;
  }
}
