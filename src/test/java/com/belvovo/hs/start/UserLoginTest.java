/*
 * Robolectric tests for UserLoginActivity and for what a login does. Most tests call
 * TestEnv.connect for an org, open the screen with TestEnv.userLoginIntent and log in through
 * TestEnv.tryLogin or TestEnv.login. They then read toasts, dialogs, the next started activity,
 * the stored AccountBean, DAO counts and PrefUtils values. The cases cover the employee picker and
 * password toggle, the refusals, the goods and template refresh with old-order cleanup, a failing
 * template download, roles with no home screen, and the home screen per org type and role.
 */
package com.belvovo.hs.start;

import static com.belvovo.hs.TestEnv.idle;
import static com.belvovo.hs.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.TestEnv;
import com.belvovo.hs.activity.MainMenuPermission1Activity;
import com.belvovo.hs.activity.MainMenuPermission5Activity;
import com.belvovo.hs.activity.UserLoginActivity;
import com.belvovo.hs.bean.AccountBean;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.bean.OrderBean;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.greendao.gen.DaoSession;
import com.belvovo.hs.model.purchase.PurchaseActivity;
import com.belvovo.hs.utils.AccountUtils;
import com.belvovo.hs.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** User login: the screen, its checks, the server login with its refreshes, and the home screen per org type and role. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginTest {

    @Before
    public void setUp() {
        TestEnv.start();
    }

    @After
    public void tearDown() {
        TestEnv.stop();
    }

    /**
     * Every test that opens login after a connect uses this intent; only the no-connection case
     * builds the screen without it.
     */
    private static UserLoginActivity open() {
        return Robolectric.buildActivity(UserLoginActivity.class, TestEnv.userLoginIntent).setup().get();
    }

    @Test
    public void screenShowsOrgPicksAnEmployeeAndTogglesThePassword() {
        TestEnv.connect("hq", "123456");
        UserLoginActivity a = open();
        assertEquals("总部", ((TextView) a.findViewById(R.id.tv_company)).getText().toString());
        a.findViewById(R.id.tv_name).performClick();
        // idle runs the posted work so the popup is showing before it is read.
        idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        RecyclerView rec = pop.getContentView().findViewById(R.id.rec);
        // The hq org lists two employees; picking position 1 must put zhao in the name field and
        // close the popup.
        assertEquals(2, rec.getAdapter().getItemCount());
        TestEnv.clickItem(rec, 1);
        assertEquals("zhao", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertFalse(pop.isShowing());

        EditText pwd = a.findViewById(R.id.et_password);
        // Each click flips the transformation method: the first click ends on the hidden password
        // form and the second on plain text.
        a.findViewById(R.id.iv_eye).performClick();
        idle();
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        a.findViewById(R.id.iv_eye).performClick();
        idle();
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    @Test
    public void loginIsRefusedWithoutConnectionEmptyFieldsOrAWrongPassword() {
        // Built with no intent and before any connect, so login must refuse with the connect-first
        // toast.
        UserLoginActivity none = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        none.findViewById(R.id.tv_login).performClick();
        idle();
        assertEquals("请先进行对接设置!", ShadowToast.getTextOfLatestToast());

        TestEnv.connect("hq", "123456");
        UserLoginActivity a = open();
        // Each row is name, password and expected toast: an empty password, an empty name, then a
        // wrong password for wang.
        String[][] cases = {{"wang", "", "账号或密码为空"}, {"", "5555", "账号或密码为空"}, {"wang", "2222", "账号或密码不正确"}};
        for (String[] c : cases) {
            TestEnv.tryLogin(a, c[0], c[1]);
            idle();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // After all three refusals nothing was started and no account was saved.
        assertNull(TestEnv.nextStarted(a));
        assertNull(account());
    }

    private static AccountBean account() {
        return AccountUtils.getInstance().getAccount();
    }

    @Test
    public void loginSavesAccountRefreshesChangedGoodsAndClearsOldPassedOrders() {
        TestEnv.connect("hq", "123456");
        DaoSession s = MainApp.getDaoInstant();
        // The goods time that connect stored is kept, then replaced with "older" so the login
        // reloads the goods; after login the stored value must equal the kept one again.
        String serverTime = PrefUtils.getInstance().getString(MainApp.context, Constans.sp_baseinfo_goods_lasttime, "");
        PrefUtils.getInstance().putString(MainApp.context, Constans.sp_baseinfo_goods_lasttime, "older");
        s.getGoodsDao().deleteAll();
        s.getTemplateSingleBeanDao().deleteAll();
        // eightDays is 8 × 24 × 3600 × 1000 = 691,200,000 ms.
        long now = System.currentTimeMillis(), eightDays = 8L * 24 * 3600 * 1000;
        // Rows are id, status, date: order 1 has status 3 and is eight days old, order 2 has
        // status 3 and is from now, order 3 has status 1 and is eight days old. Only order 1 may
        // be removed, leaving a count of 2.
        long[][] orders = {{1, 3, now - eightDays}, {2, 3, now}, {3, 1, now - eightDays}};
        for (long[] o : orders) {
            OrderBean b = new OrderBean();
            b.setId(o[0]);
            b.setStatus((int) o[1]);
            b.setDate(o[2]);
            s.getOrderBeanDao().insert(b);
        }

        assertTrue(TestEnv.login("wang", "5555") instanceof MainMenuPermission5Activity);
        AccountBean acc = account();
        assertEquals("wang", acc.getName());
        assertEquals(1L, acc.getPid());
        // Goods and templates were emptied above, so five goods and one template can only come
        // from the login's refresh.
        assertEquals(5, s.getGoodsDao().count());
        assertEquals(1, s.getTemplateSingleBeanDao().count());
        assertEquals(serverTime, PrefUtils.getInstance().getString(MainApp.context, Constans.sp_baseinfo_goods_lasttime, ""));
        // The order cleanup runs in the background, so the test waits for order 1 to disappear
        // before counting.
        waitFor(() -> s.getOrderBeanDao().load(1L) == null);
        assertEquals(2, s.getOrderBeanDao().count());
    }

    @Test
    public void aFailedTemplateDownloadClosesTheSpinnerAndIsRetriedAtTheNextLogin() {
        TestEnv.connect("hq", "123456");
        DaoSession s = MainApp.getDaoInstant();
        PrefUtils.getInstance().putString(MainApp.context, Constans.sp_baseinfo_goods_lasttime, "older");
        s.getGoodsDao().deleteAll();
        s.getTemplateSingleBeanDao().deleteAll();
        // The template request fails while the rest of the login still runs: the goods are
        // reloaded to five, the error toast shows and the spinner must close.
        TestEnv.server.failing.add("pull_request_template.do");
        UserLoginActivity a = open();
        TestEnv.tryLogin(a, "wang", "5555");
        waitFor(() -> "服务器错误".equals(ShadowToast.getTextOfLatestToast()) && s.getGoodsDao().count() == 5);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(TestEnv.nextStarted(a));
        // No home screen opens and the goods time stays "older", so the next login refreshes
        // again; once the failure is cleared that login lands on the manager menu with one
        // template stored.
        assertEquals("older", PrefUtils.getInstance().getString(MainApp.context, Constans.sp_baseinfo_goods_lasttime, ""));

        TestEnv.server.failing.clear();
        assertTrue(TestEnv.login("wang", "5555") instanceof MainMenuPermission5Activity);
        assertEquals(1, s.getTemplateSingleBeanDao().count());
    }

    @Test
    public void anEmployeeWithNoHomeScreenStaysOnLogin() {
        TestEnv.connect("md1", "123456");
        DaoSession s = MainApp.getDaoInstant();
        // The first stored employee of md1 is the one logged in as zhang below; his bill roles are
        // replaced by the purchase role alone.
        EmployeeBean zhang = s.getEmployeeBeanDao().loadAll().get(0);
        zhang.setBillRoles(Constans.permission_purchase); // a store has no purchasing home
        s.getEmployeeBeanDao().update(zhang);
        UserLoginActivity a = open();
        // Two rounds: the first with the org stored, the second after it is deleted; resetting the
        // toasts keeps the first round's message from satisfying the second wait.
        for (int round = 0; round < 2; round++) {
            ShadowToast.reset();
            TestEnv.tryLogin(a, "zhang", "1111");
            waitFor(() -> "该账号没有对应的菜单!".equals(ShadowToast.getTextOfLatestToast()));
            // Each refusal must close the spinner and start nothing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNull(TestEnv.nextStarted(a));
            s.getOrgBeanDao().deleteAll(); // next round: the org is not stored locally
        }
    }

    @Test
    public void homeScreenFollowsOrgTypeAndRole() {
        TestEnv.connect("hq", "123456");
        // At hq, zhao gets the purchasing screen and wang the manager menu; after TestEnv.connect
        // switches to store md1, zhang gets the store menu.
        assertTrue(TestEnv.login("zhao", "2222") instanceof PurchaseActivity);
        assertTrue(TestEnv.login("wang", "5555") instanceof MainMenuPermission5Activity);
        TestEnv.connect("md1", "123456");
        assertTrue(TestEnv.login("zhang", "1111") instanceof MainMenuPermission1Activity);
    }
}
