/*
 * Looks up the two export checkboxes by id in the activity's window and stores them in its fields.
 * unbind clears both fields and can run only once: it nulls its target reference and throws if
 * called again.
 */
package com.belvovo.hs.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class SystemSetting5Activity_ViewBinding implements Unbinder {
  private SystemSetting5Activity target;

  /**
   * Uses the decor view, so the activity's layout must already be set when this is constructed.
   */
  public SystemSetting5Activity_ViewBinding(SystemSetting5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemSetting5Activity_ViewBinding(SystemSetting5Activity target, View source) {
    this.target = target;

    target.cbOutputCode = Utils.findRequiredViewAsType(source, R.id.cb_output_code, "field 'cbOutputCode'", CheckBox.class);
    target.cbOutputCategroy = Utils.findRequiredViewAsType(source, R.id.cb_output_catgory, "field 'cbOutputCategroy'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SystemSetting5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbOutputCode = null;
    target.cbOutputCategroy = null;
  }
}
