/*
 * Binds the views of a PurchaserGoodsEditActivity into the activity's fields and sets their click
 * listeners, and unbind undoes both. The one-argument constructor searches under the window's
 * decor view, and the two-argument one searches under any root it is given. The three filter texts
 * send clicks to setType, while tvUpate and tv_save send them to onClick. rec, tv3 and tv_total_2
 * are bound without listeners. unbind may run only once, after construction, because it clears
 * target.
 */
package com.belvovo.hs.activity.permission5.buyer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class PurchaserGoodsEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PurchaserGoodsEditActivity target;

  /**
   * These views are kept only so unbind can detach their listeners later.
   */
  private View tvCheckedView;
  private View tvUncheckedView;
  private View tvAllView;
  private View tvUpateView;
  private View tvSaveView;

  public PurchaserGoodsEditActivity_ViewBinding(PurchaserGoodsEditActivity target) {
    // The decor view is used as the root so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaserGoodsEditActivity_ViewBinding(final PurchaserGoodsEditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_checked, "field 'tvChecked' and method 'setType'");
    target.tvChecked = Utils.castView(view, R.id.tv_checked, "field 'tvChecked'", TextView.class);
    tvCheckedView = view;
    // DebouncingOnClickListener filters out repeated rapid clicks before they reach setType.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unchecked, "field 'tvUnchecked' and method 'setType'");
    target.tvUnchecked = Utils.castView(view, R.id.tv_unchecked, "field 'tvUnchecked'", TextView.class);
    tvUncheckedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'setType'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upate, "field 'tvUpate' and method 'onClick'");
    target.tvUpate = Utils.castView(view, R.id.tv_upate, "field 'tvUpate'", TextView.class);
    tvUpateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are looked up and cast in one call each and get no listener, so unbind
    // only nulls their fields.
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_total_2 = Utils.findRequiredViewAsType(source, R.id.tv_total_2, "field 'tv_total_2'", TextView.class);
    // Save is bound only for its click, and the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaserGoodsEditActivity target = this.target;
    // target is cleared just below, so a null value here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChecked = null;
    target.tvUnchecked = null;
    target.tvAll = null;
    target.tvUpate = null;
    target.rec = null;
    target.tv3 = null;
    target.tv_total_2 = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    tvCheckedView.setOnClickListener(null);
    tvCheckedView = null;
    tvUncheckedView.setOnClickListener(null);
    tvUncheckedView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvUpateView.setOnClickListener(null);
    tvUpateView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
