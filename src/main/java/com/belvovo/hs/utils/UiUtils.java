/*
 * Runs a task inline when the caller's thread id equals MainApp.mMainTreadId and otherwise posts
 * it to MainApp.mHandler; showTextSafely sends a short toast through that path using the app-wide
 * context.
 */
package com.belvovo.hs.utils;

import android.os.Process;

import com.belvovo.hs.MainApp;

public class UiUtils {
    public static void postTaskSafely(Runnable runnable) {
        int curThreadId = Process.myTid();
        if (curThreadId == MainApp.mMainTreadId) {
            runnable.run();
        } else {
            MainApp.mHandler.post(runnable);
        }
    }

    public static void showTextSafely(final String text) {
        postTaskSafely(new Runnable() {
            @Override
            public void run() {
                T.showShort(MainApp.context, text);
            }
        });
    }

}
