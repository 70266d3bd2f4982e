/*
 * Wires LoginActivity's tab strip, ViewPager and back and next text views, and sends taps on both
 * text views to the one onClick(View). The constructor fills the fields in lookup order. unbind
 * nulls the fields and detaches both listeners, after which this object cannot be used again.
 */
package com.belvovo.hs.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.belvovo.hs.R;
import com.belvovo.hs.base.view.SlidingTabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131231030;

  private View view2131231102;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    view2131231030 = view;
    // The debouncing listener drops a tap that arrives before the previous tap's reset has run on
    // the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onClick tells back from next by it, for example by p0's id
        // being R.id.tv_back.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view2131231102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call throws at the check above instead of nulling the fields
    // twice.
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mVp = null;
    target.mTvBack = null;
    target.mTvNext = null;

    view2131231030.setOnClickListener(null);
    view2131231030 = null;
    view2131231102.setOnClickListener(null);
    view2131231102 = null;
  }
}
