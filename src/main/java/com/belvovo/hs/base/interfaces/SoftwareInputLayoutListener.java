/*
 * Callbacks for an input layout: option clicks, text changes, and keyboard dismissal or focus
 * loss.
 */
package com.belvovo.hs.base.interfaces;

public interface SoftwareInputLayoutListener {





    //点击更多选项
    void onOptionClick(String option);

    //当文本框改变字符串时使用
    void onEditTextChange(CharSequence charSequence);

    //当关闭软键盘以及获取不到焦点时
    void onSoftwareDimiss();
}
