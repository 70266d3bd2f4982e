/*
 * Binds groupCheck of SplashActivity2 to the view with id group_check, looked up in the activity's
 * decor view unless another root is given. unbind clears the field again, and a second unbind
 * throws IllegalStateException.
 */
package com.belvovo.hs;

import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity2_ViewBinding implements Unbinder {
  private SplashActivity2 target;

  @UiThread
  public SplashActivity2_ViewBinding(SplashActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity2_ViewBinding(SplashActivity2 target, View source) {
    this.target = target;

    target.groupCheck = Utils.findRequiredViewAsType(source, R.id.group_check, "field 'groupCheck'", Group.class);
  }

  @Override
  public void unbind() {
    SplashActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupCheck = null;
  }
}
