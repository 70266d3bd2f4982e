/*
 * Shows a calendar popup centered over the given activity, restricted to the given min and max
 * dates, that reports clicks to the supplied listener.
 */
package com.belvovo.hs.utils;

import android.app.Activity;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.belvovo.hs.weight.CalendarPopupWindow;

public class CalendarDialogUtils {

    public static void showCalendarDialog(Activity activity, long maxDate, long minDate, CalendarPopupWindow.CalendarOnClickListenter calendarOnClickListenter) {
        try {
            CalendarPopupWindow.Builder builder = new CalendarPopupWindow.Builder(activity);
            CalendarPopupWindow popup = builder
                    .setOutsideTouchable(true) // 设置外部是否可以点击
                    .setFocusable(true) // 是否获取焦点
                    .setMaxDate(maxDate)
                    .setMinDate(minDate)
                    .setCustomOnclickListenter(calendarOnClickListenter)
                    .setHeight(ScreenUtils.getScreenHeight(activity) / 2 + 80)
                    .setOnDismissListener(new PopupWindow.OnDismissListener() { // 弹窗消失的监听事件
                        @Override
                        public void onDismiss() {

                        }
                    })
                    .build();
            // Anchored to the decor view with CENTER and no offset, so the popup sits in the
            // middle of the window.
            popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            // Any exception while building or showing the popup is only printed, and no popup
            // appears.
            e.printStackTrace();
        }
    }
}
