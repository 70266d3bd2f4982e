package com.belvovo.hs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belvovo.hs.activity.LoginActivity;
import com.belvovo.hs.activity.UserLoginActivity;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.greendao.gen.DaoSession;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.utils.PrefUtils;
import com.belvovo.hs.versionupdate.UpdateNetUtils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import erpstub.ErpStubServer;
import org.robolectric.Robolectric;

/** Test support: the stubs/ ERP server in-process, prefs pointed at it, connection and user login. */
public final class TestEnv {
    public static ErpStubServer server;
    public static String baseUrl;
    /** UserLoginActivity's intent (with "orgName") from the last connect(). */
    public static Intent userLoginIntent;

    /** The tests' application (robolectric.properties): MainApp.onTerminate, run after each test, ends the JVM. */
    public static class App extends MainApp {
        public static int terminated;

        @Override
        public void onTerminate() {
            terminated++;
        }
    }

    /** A fresh seeded server; prefs: sp_baseurl, sp_ip, update host sp_update_url, connection py/pw. */
    public static ErpStubServer start(String py, String pw) {
        stop();
        userLoginIntent = null;
        try {
            server = new ErpStubServer();
            baseUrl = "http://127.0.0.1:" + server.start(0) + "/";
            // statics left by a previous test: update check's host/callback, ButterKnife click gate,
            // FileProvider's roots (each test has its own storage folder)
            setStatic(UpdateNetUtils.class, "instance", null);
            setStatic(DebouncingOnClickListener.class, "enabled", true);
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        PrefUtils p = PrefUtils.getInstance();
        p.putString(MainApp.context, Constans.sp_baseurl, baseUrl);
        p.putString(MainApp.context, "sp_ip", "127.0.0.1");
        p.putString(MainApp.context, "sp_update_url", baseUrl);
        p.putString(MainApp.context, Constans.sp_conn_name, py);
        p.putString(MainApp.context, Constans.sp_conn_pass, pw);
        SCMAPIUtil.setNull();
        return server;
    }

    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    public static ErpStubServer start() {
        return start("hq", "123456");
    }

    public static void stop() {
        if (server != null) server.stop();
        server = null;
        SCMAPIUtil.setNull();
    }

    /** LoginActivity's "next" (form from the prefs); waits for the local emps/orgs/goods/templates. */
    public static Intent connect(String py, String pw) {
        if (server == null) start(py, pw);
        PrefUtils.getInstance().putString(MainApp.context, Constans.sp_conn_name, py);
        PrefUtils.getInstance().putString(MainApp.context, Constans.sp_conn_pass, pw);
        DaoSession s = MainApp.getDaoInstant();
        // a second connect in one test: the wait below is for this org's people, not the last one's
        s.getEmployeeBeanDao().deleteAll();
        s.getOrgBeanDao().deleteAll();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        a.findViewById(R.id.tv_next).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(a)) != null);
        waitFor(() -> s.getEmployeeBeanDao().count() > 0 && s.getOrgBeanDao().count() > 0
                && s.getGoodsDao().count() > 0 && s.getTemplateSingleBeanDao().count() > 0);
        return userLoginIntent = next[0];
    }

    /** Logs in on UserLoginActivity (last connect()'s intent); returns the home activity. */
    public static Activity login(String name, String pwd) {
        UserLoginActivity a = Robolectric.buildActivity(UserLoginActivity.class, userLoginIntent).setup().get();
        tryLogin(a, name, pwd);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(a)) != null);
        return launch(next[0]);
    }

    /** Fills the user login form and taps 登录. */
    public static void tryLogin(UserLoginActivity a, String name, String pwd) {
        ((TextView) a.findViewById(R.id.tv_name)).setText(name);
        ((TextView) a.findViewById(R.id.et_password)).setText(pwd);
        a.findViewById(R.id.tv_login).performClick();
    }

    /** The next activity intent `from` started, passing over permission requests. */
    public static Intent nextStarted(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        while (i != null && i.getComponent() == null) i = shadowOf(from).getNextStartedActivity();
        return i;
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent in) {
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(in.getComponent().getClassName());
            return Robolectric.buildActivity(c, in).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the list out (also in a popup) so that its rows exist. */
    public static RecyclerView layout(RecyclerView rec) {
        rec.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rec.layout(0, 0, 1080, 4000);
        return rec;
    }

    public static void clickItem(RecyclerView rec, int pos) {
        layout(rec).findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until cond holds; fails after 30 s. */
    public static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 30 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
