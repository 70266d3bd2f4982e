package com.belvovo.hs.start;

import static com.belvovo.hs.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.service.BasicDataService;
import com.belvovo.hs.utils.PrefUtils;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start of the app: MainApp, the update check of SplashActivity2, the older splash, BasicDataService. */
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
        assertNotNull(MainApp.getDaoInstant());
        SplashActivity2 a = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        waitFor(a::isFinishing);
        assertEquals(UserLoginActivity.class.getName(), next(a));
    }

    @Test
    public void otherVersionDownloadsApkWithProgressAndOpensInstaller() {
        TestEnv.server.apkVersion = 2;
        SplashActivity2 a = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        Intent[] started = new Intent[1]; // passing over the permission request, if one was made
        waitFor(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(started[0].getAction()));
        assertEquals(View.GONE, a.findViewById(R.id.group_check).getVisibility());
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("版本 2", ((TextView) pop.findViewById(R.id.tv_des)).getText().toString());
        assertEquals(100, ((ProgressBar) pop.findViewById(R.id.pb)).getProgress());
        assertEquals("进度:100%", ((TextView) pop.findViewById(R.id.tv_progress)).getText().toString());
        File apk = new File(Environment.getExternalStorageDirectory(), "hs.apk");
        assertEquals(4096, apk.length());
        Intent install = started[0];
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("excel_collect", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/hs.apk"));
    }

    @Test
    public void oldSplashCountsDownThenOpensUserLogin() {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView timer = a.findViewById(R.id.tv_timer);
        waitFor(() -> !"4秒".contentEquals(timer.getText()));
        assertTrue(timer.getText().toString().endsWith("秒"));
        waitFor(a::isFinishing);
        assertEquals(UserLoginActivity.class.getName(), next(a));
    }

    @Test
    public void oldSplashSkipOpensUserLoginAtOnce() {
        SplashActivity a = Robolectric.buildActivity(SplashActivity.class).setup().get();
        a.findViewById(R.id.tv_skip).performClick();
        assertTrue(a.isFinishing());
        assertEquals(UserLoginActivity.class.getName(), next(a));
    }

    @Test
    public void basicDataServiceRewritesEmployeesOnlyWhenLastmodifyChanged() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), BasicDataService.class)
                .putExtra("option", Constans.service_option_down_basicdata);
        Robolectric.buildService(BasicDataService.class, in).create().startCommand(0, 1);
        waitFor(() -> "用户表更新完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, MainApp.getDaoInstant().getEmployeeBeanDao().count());
        String saved = PrefUtils.getInstance().getString(MainApp.context, Constans.sp_baseinfo_em_lasttime, "");
        assertTrue(saved.length() > 0);
        // same lastmodify: the local table is left as it is
        MainApp.getDaoInstant().getEmployeeBeanDao().deleteByKey(1L);
        ShadowToast.reset();
        Robolectric.buildService(BasicDataService.class, in).create().startCommand(0, 2);
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(1, MainApp.getDaoInstant().getEmployeeBeanDao().count());
        // another lastmodify: rewritten
        PrefUtils.getInstance().putString(MainApp.context, Constans.sp_baseinfo_em_lasttime, "old");
        Robolectric.buildService(BasicDataService.class, in).create().startCommand(0, 3);
        waitFor(() -> "用户表更新完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, MainApp.getDaoInstant().getEmployeeBeanDao().count());
        assertEquals(saved, PrefUtils.getInstance().getString(MainApp.context, Constans.sp_baseinfo_em_lasttime, ""));
    }
}
