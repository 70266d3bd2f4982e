/*
 * Drives the app by hand from its launcher screen against an in-process ERP stub and prints each
 * screen it reaches, with its visible texts. start() owns the stub's lifetime, open() builds an
 * activity and drains the main looper, and collect() walks the view tree depth first. The polling
 * loop keeps following newly started activities until eight seconds pass with none.
 */
package com.belvovo.hs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvovo.hs.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import erpstub.ErpStubServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README: mvn -B -ntp test -Dtest=StartApp): starts the stubs/ ERP server on a loopback
 * port, points the update check at it, launches the manifest's launcher activity in the MainApp that
 * Robolectric created, runs the main looper, follows each screen the app opens and prints it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ErpStubServer server = new ErpStubServer();
        // The erp.port system property picks the port; the default 0 lets the stub choose, and the
        // value start returns is the port used in every URL below.
        int port = server.start(Integer.getInteger("erp.port", 0));
        System.out.println("ERP stub server on http://127.0.0.1:" + port + "/");
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The update check reads its host from sp_update_url, so this must be written before
            // the launcher activity is built.
            PrefUtils.getInstance().putString(app, "sp_update_url", "http://127.0.0.1:" + port + "/");
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("no launcher activity in the manifest", launch);
            Activity screen = open(launch);
            // The deadline moves forward on every new screen, so the run ends only after eight
            // seconds in which no activity with a component is started.
            long end = System.currentTimeMillis() + 8000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(app).getNextStartedActivity();
                // Intents without a component are dropped and the queue is polled again at once;
                // only an empty queue makes the loop sleep.
                if (next != null && next.getComponent() != null) {
                    screen = open(next);
                    end = System.currentTimeMillis() + 8000;
                } else if (next == null) {
                    Thread.sleep(50);
                }
            }
            System.out.println("Screen reached: " + screen.getClass().getName());
        } finally {
            // Runs even when building an activity throws or the launcher assertion fails, so the
            // stub's port is always released.
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible; the idle that
        // follows lets posted work fill the views before their texts are read.
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder texts = new StringBuilder();
        collect(a.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + cls.getName() + " |" + texts);
        return a;
    }

    private static void collect(View v, StringBuilder out) {
        // isShown also checks every ancestor, so a hidden view is skipped together with its whole
        // subtree. Each nonempty text is appended as " text |", so two labels A and B print as "|
        // A | B |" after the class name.
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(' ').append(((TextView) v).getText()).append(" |");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
