/*
 * Binds thirteen views of UserLoginActivity (three LinearLayouts, five TextViews, two EditTexts,
 * two ImageViews and a CheckBox) and sends taps on five of them to a single onClick(View). Each
 * clickable view is cast into its target field and also kept in one of this class's five View
 * fields. unbind needs those fields because it nulls the target's fields and must still reach the
 * views to remove their listeners.
 */
package com.belvovo.hs.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvovo.hs.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserLoginActivity_ViewBinding implements Unbinder {
  private UserLoginActivity target;

  /**
   * One of five plain View references, view2131231120 through view2131231140, that unbind uses to
   * detach listeners. Each is set right after its view is cast into target.
   */
  private View view2131231120;

  private View view2131231098;

  private View view2131230924;

  private View view2131230926;

  private View view2131231140;

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    this.target = target;

    View view;
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    // The description names both the field and the method, because this one lookup serves mTvName
    // and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onClick'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    view2131231120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click view passes itself as p0, so onClick must branch on the view. For example, a
        // tap on the eye icon arrives with p0 == mIvEye and a tap on the setting text with p0 ==
        // mTvSetting.
        target.onClick(p0);
      }
    });
    target.mTvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'mTvPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onClick'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    view2131231098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    // Typed as EditText, so if et_password in the layout were a plain TextView, the library's cast
    // check would throw instead of assigning.
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mIvEye' and method 'onClick'");
    target.mIvEye = Utils.castView(view, R.id.iv_eye, "field 'mIvEye'", ImageView.class);
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_name_select, "field 'mIvNameSelect' and method 'onClick'");
    target.mIvNameSelect = Utils.castView(view, R.id.iv_name_select, "field 'mIvNameSelect'", ImageView.class);
    view2131230926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No click listener is attached here, so unbind only nulls this field.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.llS = Utils.findRequiredViewAsType(source, R.id.ll_s, "field 'llS'", LinearLayout.class);
    target.etAccoutS = Utils.findRequiredViewAsType(source, R.id.et_accout_s, "field 'etAccoutS'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'onClick'");
    target.mTvSetting = Utils.castView(view, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    view2131231140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing makes this instance single-use: any later unbind
    // throws at the check above.
    this.target = null;

    target.ll1 = null;
    target.ll2 = null;
    target.mTvName = null;
    target.mTvPassword = null;
    target.mTvLogin = null;
    target.mTvCompany = null;
    target.mEtPassword = null;
    target.mIvEye = null;
    target.mIvNameSelect = null;
    target.cb = null;
    target.llS = null;
    target.etAccoutS = null;
    target.mTvSetting = null;

    // The listeners are removed only after the fields, through the kept view references, because
    // target's fields are already null by this point.
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
    view2131231098.setOnClickListener(null);
    view2131231098 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230926.setOnClickListener(null);
    view2131230926 = null;
    view2131231140.setOnClickListener(null);
    view2131231140 = null;
  }
}
