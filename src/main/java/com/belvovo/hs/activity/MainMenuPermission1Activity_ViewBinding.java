/*
 * Binds the activity's organisation and user text views and its recycler view to the views with
 * ids tv_org, tv_user and rec, looked up in the decor view unless another root is given. unbind
 * sets all three fields back to null and drops the activity; calling it again throws
 * IllegalStateException.
 */
package com.belvovo.hs.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class MainMenuPermission1Activity_ViewBinding implements Unbinder {
  private MainMenuPermission1Activity target;

  @UiThread
  public MainMenuPermission1Activity_ViewBinding(MainMenuPermission1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMenuPermission1Activity_ViewBinding(MainMenuPermission1Activity target,
      View source) {
    this.target = target;

    target.mTvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'mTvOrg'", TextView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    target.mRec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'mRec'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainMenuPermission1Activity target = this.target;
    // Nulling target below is what marks the bindings as cleared for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrg = null;
    target.mTvUser = null;
    target.mRec = null;
  }
}
