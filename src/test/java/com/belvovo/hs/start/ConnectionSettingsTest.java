/*
 * Tests the connection settings screen under Robolectric. Each test builds LoginActivity after
 * starting the test environment and edits its form, then presses next. It checks the toasts, the
 * loading and fail views, the saved preferences, the local tables filled from the server, and the
 * activity started afterwards.
 */
package com.belvovo.hs.start;

import static com.belvovo.hs.TestEnv.idle;
import static com.belvovo.hs.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.TestEnv;
import com.belvovo.hs.activity.LoginActivity;
import com.belvovo.hs.activity.UserLoginActivity;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.greendao.gen.DaoSession;
import com.belvovo.hs.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Connection settings: LoginActivity's tabs and form, its field checks, the server login and the local tables. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionSettingsTest {
    private LoginActivity a;

    @Before
    public void setUp() {
        TestEnv.start();
        // idle runs the work posted while the activity was created, so the form is filled before
        // any test reads it.
        a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        TestEnv.stop();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void nextSavesFormLogsInFillsLocalTablesAndOpensUserLogin() {
        ViewGroup tabs = a.findViewById(R.id.sliding_tab_layout);
        // Three tabs match three pager pages, with the second tab's title checked.
        assertEquals(3, tabs.getChildCount());
        assertEquals("Z5供应链", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals(3, ((ViewPager) a.findViewById(R.id.vp)).getAdapter().getCount());
        // the form comes from the saved prefs
        assertEquals("127.0.0.1", text(R.id.et_ip));
        assertEquals(TestEnv.baseUrl.substring("http://".length()), text(R.id.et_address));
        assertEquals("hq", text(R.id.et_account));
        assertEquals("123456", text(R.id.et_password));
        ((EditText) a.findViewById(R.id.et_account)).setText("md1");

        a.findViewById(R.id.tv_next).performClick();
        DaoSession s = MainApp.getDaoInstant();
        // The server login and the table downloads run in the background, so the test waits until
        // every table reaches its expected count.
        waitFor(() -> s.getEmployeeBeanDao().count() == 1 && s.getOrgBeanDao().count() == 3
                && s.getGoodsDao().count() == 5 && s.getGoodsTypeDao().count() == 2
                && s.getTemplateSingleBeanDao().count() == 1 && s.getTemplate_GoodsSingleBeanDao().count() == 5);
        assertEquals("md1", PrefUtils.getInstance().getString(MainApp.context, Constans.sp_conn_name, ""));
        assertEquals(TestEnv.baseUrl, PrefUtils.getInstance().getString(MainApp.context, Constans.sp_baseurl, ""));
        // the store's own staff, stamped with the store's org
        EmployeeBean emp = s.getEmployeeBeanDao().loadAll().get(0);
        assertEquals("zhang", emp.getName());
        // The staff row carries the store's org id 2 on the local table.
        assertEquals(2L, (long) emp.getOrgId());
        assertEquals(2L, (long) s.getGoodsDao().load(4L).getTypeId());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("总部", next.getStringExtra("orgName"));
        // A successful login opens the user login screen with the org name and finishes this
        // screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void anEmptyFieldIsToldAndTheFormStays() {
        // Messages are listed in the same order as the fields, so each pass blanks one field and
        // expects its own message.
        String[] msgs = {"ip不可为空", "对接地址不可为空", "账号不可为空", "密码不可为空"};
        int[] ids = {R.id.et_ip, R.id.et_address, R.id.et_account, R.id.et_password};
        for (int i = 0; i < ids.length; i++) {
            EditText et = a.findViewById(ids[i]);
            String old = et.getText().toString();
            // A single space counts as empty, so the check looks at trimmed text.
            et.setText(" ");
            a.findViewById(R.id.tv_next).performClick();
            idle();
            assertEquals(msgs[i], ShadowToast.getTextOfLatestToast());
            // A failed check must not show the loading view or hide the next button.
            assertEquals(View.GONE, a.findViewById(R.id.ll_base_loading).getVisibility());
            assertTrue(a.findViewById(R.id.tv_next).isShown());
            // The old value is restored so that only one field is blank in each pass.
            et.setText(old);
        }
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aRefusedAccountShowsTheFailView() {
        ((EditText) a.findViewById(R.id.et_password)).setText("wrong");
        a.findViewById(R.id.tv_next).performClick();
        // The rejected login is asynchronous; the test waits for the fail view, then checks that
        // nothing was started or stored.
        waitFor(() -> a.findViewById(R.id.ll_base_fail).getVisibility() == View.VISIBLE);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(0, MainApp.getDaoInstant().getEmployeeBeanDao().count());
        // 返回 stays in reach and brings the form back as it was typed
        assertTrue(a.findViewById(R.id.tv_back).isShown());
        // Back hides the fail view and shows the form again with the typed password kept.
        a.findViewById(R.id.tv_back).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.ll_base_fail).getVisibility());
        assertTrue(a.findViewById(R.id.et_password).isShown());
        assertEquals("wrong", text(R.id.et_password));
    }
}
