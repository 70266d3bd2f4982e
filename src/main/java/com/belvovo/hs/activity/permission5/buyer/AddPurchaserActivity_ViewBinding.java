/*
 * Binds AddPurchaserActivity's three EditText inputs and its right-hand text view, and routes taps
 * on tv_right and tv_left to one onClick(View). tv_left is looked up only for its click. It has no
 * field on target, so it is reached again only through view_tv_left.
 */
package com.belvovo.hs.activity.permission5.buyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class AddPurchaserActivity_ViewBinding implements Unbinder {
  private AddPurchaserActivity target;

  private View view_tv_left;

  private View view_tv_right;

  @UiThread
  public AddPurchaserActivity_ViewBinding(AddPurchaserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPurchaserActivity_ViewBinding(final AddPurchaserActivity target, View source) {
    this.target = target;

    View view;
    // The field is an EditText, so tv_name in the layout must be an EditText or a subclass; a
    // plain TextView there makes the cast fail.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view_tv_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method because no field on target receives this view.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onClick'");
    view_tv_left = view;
    // Both listeners call the same onClick, so the activity tells them apart by p0, for example a
    // p0 whose id is R.id.tv_left.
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
    AddPurchaserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPwd = null;
    target.tvPhone = null;
    target.tvRight = null;

    view_tv_right.setOnClickListener(null);
    view_tv_right = null;
    // view_tv_left has no matching target field, so this reference is the only way to detach its
    // listener.
    view_tv_left.setOnClickListener(null);
    view_tv_left = null;
  }
}
