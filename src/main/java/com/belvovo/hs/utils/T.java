/*
 * Shows toasts through one shared Toast, created on first use from the application context and
 * afterwards given new text and duration. showShortCenter sets centre gravity on that shared
 * instance and no method resets it, so later messages from the other methods also appear centred.
 */
package com.belvovo.hs.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class T {
    /**
     * One Toast is reused so a new message replaces the current one. Each call sets its duration.
     */
    private static Toast toast;

    public static void showShort(Context context, CharSequence message) {

        // A null context makes the call return silently without showing anything.
        if (context == null) return;

        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), message,
                    Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showShortCenter(Context context, CharSequence message) {

        if (context == null) return;

        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), message,
                    Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * context must not be null here, since it is used to resolve the resource string.
     */
    public static void showLong(Context context, int messageRes) {
        showLong(context, context.getString(messageRes));
    }

    public static void showLong(Context context, CharSequence message) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), message,
                    Toast.LENGTH_LONG);
        } else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }

    public static void hideToast() {
        // The field keeps the cancelled instance, so the next show call reuses it.
        if (toast != null) toast.cancel();
    }
}
