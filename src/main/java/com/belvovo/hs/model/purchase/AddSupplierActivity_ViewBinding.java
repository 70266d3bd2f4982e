/*
 * Connects AddSupplierActivity's four text inputs and tv_right to layout views by id, and sends
 * taps on tv_right and tv_left to the same onClick(View), which tells them apart by the view
 * passed in. Views are looked up from the given root, and a missing id or wrong type fails at
 * once. unbind releases everything and may run only once.
 */
package com.belvovo.hs.model.purchase;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

/**
 * Binds the supplier form; tv_left (save) and tv_right (cancel / delete) go to onClick.
 */
public class AddSupplierActivity_ViewBinding implements Unbinder {
  private AddSupplierActivity target;

  /**
   * tv_left is not stored on the activity, so this is the only handle unbind has to remove its
   * listener.
   */
  private View view_tv_left;

  private View view_tv_right;

  public AddSupplierActivity_ViewBinding(AddSupplierActivity target) {
    // The window's decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddSupplierActivity_ViewBinding(final AddSupplierActivity target, View source) {
    this.target = target;

    View view;
    // Although named tv, these four fields are typed EditText; the cast inside
    // findRequiredViewAsType fails if the layout uses another class.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view_tv_right = view;
    // With debouncing, a quick second tap is ignored until the re-enable posted by the first click
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onClick'");
    view_tv_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSupplierActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLinkman = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvRight = null;

    // Listeners are cleared so the views no longer keep the activity reachable.
    view_tv_left.setOnClickListener(null);
    view_tv_left = null;
    view_tv_right.setOnClickListener(null);
    view_tv_right = null;
  }
}
