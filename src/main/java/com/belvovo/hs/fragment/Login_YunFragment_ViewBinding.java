/*
 * Binds Login_YunFragment's four EditText fields to the views with ids et_ip, et_address,
 * et_account and et_password in the given root, failing if any of them is missing or of another
 * type. unbind sets the fields back to null, and a second unbind throws because target has already
 * been cleared.
 */
package com.belvovo.hs.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class Login_YunFragment_ViewBinding implements Unbinder {
  private Login_YunFragment target;

  public Login_YunFragment_ViewBinding(Login_YunFragment target, View source) {
    this.target = target;

    target.mEtIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'mEtIp'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
  }

  @Override
  public void unbind() {
    Login_YunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtIp = null;
    target.mEtAddress = null;
    target.mEtAccount = null;
    target.mEtPassword = null;
  }
}
