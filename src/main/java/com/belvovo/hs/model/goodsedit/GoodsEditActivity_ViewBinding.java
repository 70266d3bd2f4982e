/*
 * Connects GoodsEditActivity's fields to the views of its layout with ButterKnife and sends taps
 * on tv_delete and tv_sure to the activity's single onClick(View), which tells them apart by the
 * view it receives. The constructor looks up each view by id and fails at once if one is missing
 * or has the wrong type. unbind reverses all of this and may be called only once.
 */
package com.belvovo.hs.model.goodsedit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class GoodsEditActivity_ViewBinding implements Unbinder {
  private GoodsEditActivity target;

  /**
   * Kept so unbind can detach the listener; the activity's tvDelete field is cleared separately.
   */
  private View view_tv_delete;

  private View view_tv_sure;

  @UiThread
  public GoodsEditActivity_ViewBinding(GoodsEditActivity target) {
    // When only the activity is given, its window's decor view is the root searched for every id,
    // so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsEditActivity_ViewBinding(final GoodsEditActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field in the exception thrown when R.id.sp is absent or is not an
    // AppCompatSpinner.
    target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", AppCompatSpinner.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.etSpc = Utils.findRequiredViewAsType(source, R.id.et_spc, "field 'etSpc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view_tv_delete = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted by the last
    // accepted click has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view_tv_sure = view;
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
    GoodsEditActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp = null;
    target.etCode = null;
    target.etName = null;
    target.etUnit = null;
    target.etSpc = null;
    target.tvDelete = null;
    target.tvSure = null;

    // Removing the listeners drops the reference to the activity that each anonymous handler holds
    // through target.
    view_tv_delete.setOnClickListener(null);
    view_tv_delete = null;
    view_tv_sure.setOnClickListener(null);
    view_tv_sure = null;
  }
}
