package com.belvovo.hs.base.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * One progress dialog with a message at a time. Both calls may come from any thread: the work is
 * done on the main thread.
 */
public class ProgressDialogUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static ProgressDialog sDialog;

    /** Shows msg in a progress dialog over context, replacing one already showing. */
    public static void showDowningDialog(final Context context, final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dismissNow();
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                sDialog = new ProgressDialog(context);
                sDialog.setMessage(msg);
                sDialog.setCanceledOnTouchOutside(false);
                sDialog.show();
            }
        });
    }

    /** Closes the dialog if one is showing. */
    public static void dismiss() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dismissNow();
            }
        });
    }

    private static void dismissNow() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }

    private static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
