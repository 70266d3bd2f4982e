/*
 * Binds the three menu views of MainMenuPermission5Activity by id and clears them again.
 * findRequiredViewAsType throws when a view is missing or has another type, so the layout must
 * contain tv_org, tv_user and rec.
 */
package com.belvovo.hs.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class MainMenuPermission5Activity_ViewBinding implements Unbinder {
  private MainMenuPermission5Activity target;

  @UiThread
  public MainMenuPermission5Activity_ViewBinding(MainMenuPermission5Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMenuPermission5Activity_ViewBinding(MainMenuPermission5Activity target, View source) {
    this.target = target;

    target.mTvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'mTvOrg'", TextView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mRec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'mRec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMenuPermission5Activity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrg = null;
    target.mTvUser = null;
    target.mRec = null;
  }
}
