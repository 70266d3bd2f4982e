/*
 * Robolectric tests that connect to an org through TestEnv, log an employee in and then drive the
 * home screen that login returns. Each menu test checks the org and user header and reads the grid
 * labels in order. It clicks grid positions and compares the class of the next started activity,
 * counts the exit item through TestEnv.App.terminated, and ends with the two-press back exit. The
 * last test covers the system settings screen, whose two export checkboxes read and write
 * PrefUtils directly.
 */
package com.belvovo.hs.start;

import static com.belvovo.hs.TestEnv.clickItem;
import static com.belvovo.hs.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Process;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.TestEnv;
import com.belvovo.hs.activity.MainMenuPermission1Activity;
import com.belvovo.hs.activity.MainMenuPermission5Activity;
import com.belvovo.hs.activity.OrderActivity;
import com.belvovo.hs.activity.SystemSetting5Activity;
import com.belvovo.hs.activity.permission5.InfoManagerActivity;
import com.belvovo.hs.activity.permission5.OrderCheckActivity;
import com.belvovo.hs.activity.permission5.OrderCollectActivity;
import com.belvovo.hs.activity.permission5.TemplateManagerActivity;
import com.belvovo.hs.activity.permission5.buyer.PurchaserActivity;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.model.goodsedit.GoodsListActivity;
import com.belvovo.hs.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Home menus of store staff and head-office manager, the info menu and the system settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    @Before
    public void setUp() {
        TestEnv.start();
    }

    @After
    public void tearDown() {
        TestEnv.stop();
    }

    /**
     * Casts without checking, so an id that is missing or not a TextView throws instead of failing
     * an assertion.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * TestEnv.nextStarted can return null (UserLoginTest asserts that), and then this throws
     * NullPointerException, so use it only where a start is expected.
     */
    private static String opened(Activity a) {
        return TestEnv.nextStarted(a).getComponent().getClassName();
    }

    /** Labels of the grid; each entry shows its icon. */
    private static String labels(RecyclerView rec) {
        // Laying out first binds a holder for every position; findViewHolderForAdapterPosition
        // returns null for an unbound one, which would throw on the next line.
        TestEnv.layout(rec);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rec.getAdapter().getItemCount(); i++) {
            View item = rec.findViewHolderForAdapterPosition(i).itemView;
            // Every item must have a background on its icon view, not only a label.
            assertNotNull(item.findViewById(R.id.iv).getBackground());
            sb.append(((TextView) item.findViewById(R.id.tv)).getText()).append(' ');
        }
        // Each label is followed by one space and the last space is trimmed, so items A and B give
        // "A B".
        return sb.toString().trim();
    }

    /**
     * The first press only shows the toast and keeps the activity; the second finishes it and
     * kills the app's own process, which the assertion reads back from ShadowProcess.
     */
    private static void backTwiceExits(Activity a) {
        a.onBackPressed();
        assertEquals("再按一次,退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void storeMenuUpdatesTemplatesOpensOrdersAndExits() {
        TestEnv.connect("md1", "123456");
        Activity m = TestEnv.login("zhang", "1111");
        assertEquals("一号门店", text(m, R.id.tv_org));
        assertEquals("zhang", text(m, R.id.tv_user));
        RecyclerView rec = m.findViewById(R.id.rec);
        assertEquals("模板更新 订单 系统设置 退出登录 帮助", labels(rec));
        // Templates and their goods are emptied first, so the counts below (one template, five
        // template goods) can only come from the update the click runs.
        MainApp.getDaoInstant().getTemplateSingleBeanDao().deleteAll();
        MainApp.getDaoInstant().getTemplate_GoodsSingleBeanDao().deleteAll();
        // also while the account's org is not stored locally
        MainApp.getDaoInstant().getOrgBeanDao().deleteAll();
        // The click goes to a menu built after the org rows were deleted, not to m, so the update
        // is checked on an activity created without a local org.
        clickItem(Robolectric.buildActivity(MainMenuPermission1Activity.class).setup().get().findViewById(R.id.rec), 0);
        // The update finishes asynchronously; waitFor polls until its completion toast appears
        // before the counts are read.
        waitFor(() -> "更新模板表".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, MainApp.getDaoInstant().getTemplateSingleBeanDao().count());
        assertEquals(5, MainApp.getDaoInstant().getTemplate_GoodsSingleBeanDao().count());
        // Position 1 must open OrderActivity from the first menu, which still has its org.
        clickItem(rec, 1);
        assertEquals(OrderActivity.class.getName(), opened(m));
        // Position 3 must raise TestEnv.App.terminated by exactly one, compared with the count
        // read just before the click.
        int exits = TestEnv.App.terminated;
        clickItem(rec, 3);
        assertEquals(exits + 1, TestEnv.App.terminated);
        backTwiceExits(m);
    }

    @Test
    public void managerMenuOpensItsScreens() {
        TestEnv.connect("hq", "123456");
        Activity m = TestEnv.login("wang", "5555");
        assertEquals("总部", text(m, R.id.tv_org));
        assertEquals("wang", text(m, R.id.tv_user));
        RecyclerView rec = m.findViewById(R.id.rec);
        // Seven labels: the first five positions map in order onto the screens array below,
        // position 5 is the exit item and the last is never clicked.
        assertEquals("模板管理 订单审核 订单汇总 资料管理 系统设置 退出登录 帮助", labels(rec));
        Class<?>[] screens = {TemplateManagerActivity.class, OrderCheckActivity.class, OrderCollectActivity.class, InfoManagerActivity.class, SystemSetting5Activity.class};
        for (int i = 0; i < screens.length; i++) {
            clickItem(rec, i);
            assertEquals(screens[i].getName(), opened(m));
        }
        int exits = TestEnv.App.terminated;
        clickItem(rec, 5);
        assertEquals(exits + 1, TestEnv.App.terminated);

        // InfoManagerActivity is built on its own rather than reached through the grid, and opened
        // reads the intents it started.
        Activity info = Robolectric.buildActivity(InfoManagerActivity.class).setup().get();
        info.findViewById(R.id.tv_goods).performClick();
        assertEquals(GoodsListActivity.class.getName(), opened(info));
        info.findViewById(R.id.tv_purcharer).performClick();
        assertEquals(PurchaserActivity.class.getName(), opened(info));
        // the menu opens also while the account's org is not stored locally
        MainApp.getDaoInstant().getOrgBeanDao().deleteAll();
        // A menu built after the org rows are gone must still set up and show the logged-in name.
        assertEquals("wang", text(Robolectric.buildActivity(MainMenuPermission5Activity.class).setup().get(), R.id.tv_user));
        backTwiceExits(m);
    }

    @Test
    public void systemSettingsShowAndSaveTheExportSwitchesAtOnce() {
        // The code switch is set before the screen is built, so its checkbox must start checked;
        // the category key is never set here, so it must start unchecked.
        PrefUtils.getInstance().putBoolean(MainApp.context, Constans.sp_output_code, true);
        SystemSetting5Activity a = Robolectric.buildActivity(SystemSetting5Activity.class).setup().get();
        CheckBox code = a.findViewById(R.id.cb_output_code);
        CheckBox category = a.findViewById(R.id.cb_output_catgory);
        assertTrue(code.isChecked());
        assertFalse(category.isChecked());
        // Each click must write its preference at once, with no save step; the default passed to
        // getBoolean is the opposite of the expected value, so a missing write fails the
        // assertion.
        category.performClick();
        assertTrue(PrefUtils.getInstance().getBoolean(MainApp.context, Constans.sp_output_category, false));
        code.performClick();
        assertFalse(PrefUtils.getInstance().getBoolean(MainApp.context, Constans.sp_output_code, true));
    }
}
