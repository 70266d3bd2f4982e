/*
 * Hooks NumberKeyboardPop to its keypad layout with Butter Knife. Two text views are bound, along
 * with ten digit keys and a decimal-point key that all report to onClick_num, and delete and enter
 * keys that report to onClick_operator. Every key is stored both in a target field and in a
 * private view field; the private copy lets unbind remove the listener after the target's fields
 * are nulled. Unbind runs only once, and there is no constructor that picks its own root, so the
 * caller supplies the view holding these ids.
 */
package com.belvovo.hs.weight;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovo.hs.R;

public class NumberKeyboardPop_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private NumberKeyboardPop target;

  /**
   * One field per key; unbind needs them because the target's fields are cleared first.
   */
  private View view_bt_0;

  private View view_bt_1;

  private View view_bt_2;

  private View view_bt_3;

  private View view_bt_4;

  private View view_bt_5;

  private View view_bt_6;

  private View view_bt_7;

  private View view_bt_8;

  private View view_bt_9;

  private View view_bt_doint;

  private View view_bt_delete;

  private View view_bt_enter;

  /**
   * source must contain every id used below. The first missing one throws IllegalStateException
   * naming the field and method, leaving the earlier keys already bound.
   */
  public NumberKeyboardPop_ViewBinding(final NumberKeyboardPop target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The description names both the field and the handler, so an error message shows everything
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.bt_0, "field 'mBt0' and method 'onClick_num'");
    // castView checks that the found view is a Button before it is stored on the target.
    target.mBt0 = Utils.castView(view, R.id.bt_0, "field 'mBt0'", Button.class);
    view_bt_0 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any bound
    // view is still pending in the same frame, so a quick double tap does not enter a digit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The pressed view is passed on, so one handler serves all digit keys and can tell them
        // apart by id.
        target.onClick_num(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_1, "field 'mBt1' and method 'onClick_num'");
    target.mBt1 = Utils.castView(view, R.id.bt_1, "field 'mBt1'", Button.class);
    view_bt_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_num(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_2, "field 'mBt2' and method 'onClick_num'");
    target.mBt2 = Utils.castView(view, R.id.bt_2, "field 'mBt2'", Button.class);
    view_bt_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_num(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_3, "field 'mBt3' and method 'onClick_num'");
    target.mBt3 = Utils.castView(view, R.id.bt_3, "field 'mBt3'", Button.class);
    view_bt_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_num(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_4, "field 'mBt4' and method 'onClick_num'");
    target.mBt4 = Utils.castView(view, R.id.bt_4, "field 'mBt4'", Button.class);
    view_bt_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_num(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_5, "field 'mBt5' and method 'onClick_num'");
    target.mBt5 = Utils.castView(view, R.id.bt_5, "field 'mBt5'", Button.class);
    view_bt_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_num(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_6, "field 'mBt6' and method 'onClick_num'");
    target.mBt6 = Utils.castView(view, R.id.bt_6, "field 'mBt6'", Button.class);
    view_bt_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_num(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_7, "field 'mBt7' and method 'onClick_num'");
    target.mBt7 = Utils.castView(view, R.id.bt_7, "field 'mBt7'", Button.class);
    view_bt_7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_num(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_8, "field 'mBt8' and method 'onClick_num'");
    target.mBt8 = Utils.castView(view, R.id.bt_8, "field 'mBt8'", Button.class);
    view_bt_8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_num(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_9, "field 'mBt9' and method 'onClick_num'");
    target.mBt9 = Utils.castView(view, R.id.bt_9, "field 'mBt9'", Button.class);
    view_bt_9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_num(p0);
      }
    });
    // The decimal-point key goes to onClick_num, as the digits do, not to onClick_operator.
    view = Utils.findRequiredView(source, R.id.bt_doint, "field 'mBtDoint' and method 'onClick_num'");
    target.mBtDoint = Utils.castView(view, R.id.bt_doint, "field 'mBtDoint'", Button.class);
    view_bt_doint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_num(p0);
      }
    });
    // Delete uses the second handler, onClick_operator, which receives the view the same way.
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'mBtDelete' and method 'onClick_operator'");
    target.mBtDelete = Utils.castView(view, R.id.bt_delete, "field 'mBtDelete'", Button.class);
    view_bt_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_operator(p0);
      }
    });
    // Enter shares onClick_operator with delete; the handler separates them by the view it gets.
    view = Utils.findRequiredView(source, R.id.bt_enter, "field 'mBtEnter' and method 'onClick_operator'");
    target.mBtEnter = Utils.castView(view, R.id.bt_enter, "field 'mBtEnter'", Button.class);
    view_bt_enter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_operator(p0);
      }
    });
  }

  /**
   * Must be called at most once; afterwards the pop's view fields are null and the keys no longer
   * call back.
   */
  @Override
  public void unbind() {
    NumberKeyboardPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The pop's fields are cleared here; the keys themselves are reached below through this
    // class's own references.
    target.tvTitle = null;
    target.tvContent = null;
    target.mBt0 = null;
    target.mBt1 = null;
    target.mBt2 = null;
    target.mBt3 = null;
    target.mBt4 = null;
    target.mBt5 = null;
    target.mBt6 = null;
    target.mBt7 = null;
    target.mBt8 = null;
    target.mBt9 = null;
    target.mBtDoint = null;
    target.mBtDelete = null;
    target.mBtEnter = null;

    // Removing each listener keeps the key views from holding this binding and, through it, the
    // pop after unbinding.
    view_bt_0.setOnClickListener(null);
    view_bt_0 = null;
    view_bt_1.setOnClickListener(null);
    view_bt_1 = null;
    view_bt_2.setOnClickListener(null);
    view_bt_2 = null;
    view_bt_3.setOnClickListener(null);
    view_bt_3 = null;
    view_bt_4.setOnClickListener(null);
    view_bt_4 = null;
    view_bt_5.setOnClickListener(null);
    view_bt_5 = null;
    view_bt_6.setOnClickListener(null);
    view_bt_6 = null;
    view_bt_7.setOnClickListener(null);
    view_bt_7 = null;
    view_bt_8.setOnClickListener(null);
    view_bt_8 = null;
    view_bt_9.setOnClickListener(null);
    view_bt_9 = null;
    view_bt_doint.setOnClickListener(null);
    view_bt_doint = null;
    view_bt_delete.setOnClickListener(null);
    view_bt_delete = null;
    view_bt_enter.setOnClickListener(null);
    view_bt_enter = null;
  }
}
