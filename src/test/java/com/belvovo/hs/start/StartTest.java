/*
 * Robolectric tests for the app's start screens. SplashActivity2 asks TestEnv.server for the
 * version. With the same version it finishes and opens UserLoginActivity. With a different
 * apkVersion it hides the check group, shows a download popup, writes hs.apk to external storage
 * and starts a view intent for it. The older SplashActivity counts down before opening login, can
 * be skipped, and opens nothing once it is left with back.
 */
package com.belvovo.hs.start;

import static com.belvovo.hs.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.SplashActivity;
import com.belvovo.hs.SplashActivity2;
import com.belvovo.hs.TestEnv;
import com.belvovo.hs.activity.UserLoginActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Start of the app: MainApp, the update check of SplashActivity2, the older splash. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestEnv.start();
    }

    @After
    public void tearDown() {
        TestEnv.stop();
    }

    private static String next(Activity a) {
        return TestEnv.nextStarted(a).getComponent().getClassName();
    }

    @Test
    public void sameVersionOpensUserLogin() {
        // The database session must already exist before any activity is built.
        assertNotNull(MainApp.getDaoInstant());
        SplashActivity2 a = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        // The version check answers asynchronously, so the test polls until the activity finishes
        // before reading the started intent.
        waitFor(a::isFinishing);
        assertEquals(UserLoginActivity.class.getName(), next(a));
        // a second start in the same process gets the answer too
        SplashActivity2 b = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        waitFor(b::isFinishing);
        assertEquals(UserLoginActivity.class.getName(), next(b));
    }

    @Test
    public void otherVersionDownloadsApkWithProgressAndOpensInstaller() {
        TestEnv.server.apkVersion = 2;
        SplashActivity2 a = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        // A one-slot array lets the lambda keep the intent it read; getNextStartedActivity
        // consumes each intent, so any earlier start that is not ACTION_VIEW is skipped.
        Intent[] started = new Intent[1]; // passing over the permission request, if one was made
        waitFor(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(started[0].getAction()));
        assertEquals(View.GONE, a.findViewById(R.id.group_check).getVisibility());
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("版本 2", ((TextView) pop.findViewById(R.id.tv_des)).getText().toString());
        // After the whole download the bar is full and the label shows 100%.
        assertEquals(100, ((ProgressBar) pop.findViewById(R.id.pb)).getProgress());
        assertEquals("进度:100%", ((TextView) pop.findViewById(R.id.tv_progress)).getText().toString());
        File apk = new File(Environment.getExternalStorageDirectory(), "hs.apk");
        // The download must be written in full: 4096 bytes in hs.apk under external storage.
        assertEquals(4096, apk.length());
        Intent install = started[0];
        // The installer intent carries the package-archive MIME type and a content URI whose
        // authority is excel_collect and whose path ends with the file name.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("excel_collect", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/hs.apk"));
    }

    @Test
    public void oldSplashCountsDownThenOpensUserLogin() {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView timer = a.findViewById(R.id.tv_timer);
        // The timer starts at 4秒; once its text changes the countdown has ticked, and the label
        // must still end with 秒.
        waitFor(() -> !"4秒".contentEquals(timer.getText()));
        assertTrue(timer.getText().toString().endsWith("秒"));
        waitFor(a::isFinishing);
        assertEquals(UserLoginActivity.class.getName(), next(a));
    }

    @Test
    public void oldSplashSkipOpensUserLoginAtOnce() {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Skip acts synchronously, so nothing is waited for before checking that the splash
        // finished and login was started.
        a.findViewById(R.id.tv_skip).performClick();
        assertTrue(a.isFinishing());
        assertEquals(UserLoginActivity.class.getName(), next(a));
    }

    @Test
    public void oldSplashLeftWithBackOpensNothingLater() throws InterruptedException {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        c.get().onBackPressed();
        // The splash is left with back and then run through pause, stop and destroy, so any
        // countdown still pending belongs to an activity that is gone.
        c.pause().stop().destroy();
        // The real sleep lets the countdown's time pass and TestEnv.idle then runs whatever became
        // due; no activity may be started afterwards.
        Thread.sleep(4500); // past the countdown
        TestEnv.idle();
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }
}
