package com.belvovo.hs.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.activity.LoginActivity;
import com.belvovo.hs.activity.MainMenuPermission5Activity;
import com.belvovo.hs.activity.SystemSetting5Activity;
import com.belvovo.hs.activity.permission5.buyer.AddPurchaserActivity;
import com.belvovo.hs.bean.AccountBean;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.dao.AccountDaoc;
import com.belvovo.hs.dao.EmployeeDaoc;
import com.belvovo.hs.dao.OrganDaoc;
import com.belvovo.hs.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The base classes as the screens use them: BaseActivity's and BaseFragment's call order, the
 * list adapter's rows and clicks, and ConfirmDialog's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseLifecycleTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private MainMenuPermission5Activity openManagerMenu() {
        OrganDaoc.insert(new OrgBean(5L, 5L, "总部", 5));
        AccountBean account = new AccountBean();
        account.setName("王经理");
        account.setOrgId(5L);
        account.setPid(5L);
        AccountDaoc.insert(account);
        MainMenuPermission5Activity menu = Robolectric.buildActivity(MainMenuPermission5Activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return menu;
    }

    @Test
    public void inParameterValuesReachTheBoundViewsOfInitViewCreate() {
        MainMenuPermission5Activity menu = openManagerMenu();
        // inParameter read the names, ButterKnife bound the views, initViewCreate showed them.
        assertEquals("总部", text(menu.getWindow().getDecorView(), R.id.tv_org));
        assertEquals("王经理", text(menu.getWindow().getDecorView(), R.id.tv_user));
        assertNotNull(menu.getTitleView());
    }

    @Test
    public void gridRowsComeFromTheAdapterAndARowClickOpensItsScreen() {
        MainMenuPermission5Activity menu = openManagerMenu();
        RecyclerView rec = (RecyclerView) menu.findViewById(R.id.rec);
        assertEquals(7, rec.getAdapter().getItemCount());
        assertEquals("模板管理", text(rec.getChildAt(0), R.id.tv));
        rec.getChildAt(4).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(SystemSetting5Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void fragmentValuesAreLoadedAfterInjectBindsTheForm() {
        PrefUtils.getInstance().putString(MainApp.context, "sp_baseurl", "http://127.0.0.1:8080/");
        PrefUtils.getInstance().putString(MainApp.context, "sp_ip", "127.0.0.1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = login.getWindow().getDecorView();
        assertEquals("127.0.0.1:8080/", text(root, R.id.et_address));
        assertEquals("127.0.0.1", text(root, R.id.et_ip));
        // The tab strip takes its titles from the pager's adapter and a tap shows that page.
        ViewPager vp = (ViewPager) login.findViewById(R.id.vp);
        ViewGroup tabs = (ViewGroup) findSlidingTabs(root);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Z5供应链", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(2).performClick();
        assertEquals(2, vp.getCurrentItem());
    }

    private static View findSlidingTabs(View view) {
        if (view instanceof com.belvovo.hs.base.view.SlidingTabLayout) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findSlidingTabs(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private AddPurchaserActivity openPurchaserEditor(EmployeeBean buyer) {
        EmployeeDaoc.insert(buyer);
        Intent intent = new Intent(MainApp.context, AddPurchaserActivity.class)
                .putExtra("type", "edit").putExtra("em_id", buyer.getEm_id());
        AddPurchaserActivity editor = Robolectric.buildActivity(AddPurchaserActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return editor;
    }

    @Test
    public void editorShowsTitleAndValuesInOrderAndDeleteAsksFirst() {
        EmployeeBean buyer = new EmployeeBean();
        buyer.setEm_id(77L);
        buyer.setName("采购甲");
        buyer.setPwd("123");
        buyer.setBillRoles(2);
        AddPurchaserActivity editor = openPurchaserEditor(buyer);
        View root = editor.getWindow().getDecorView();
        assertEquals("资料编辑", text(root, R.id.tv_base_title));
        assertEquals("采购甲", text(root, R.id.tv_name));

        editor.onClick(editor.findViewById(R.id.tv_right));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确认删除吗?", text(dialog.getWindow().getDecorView(), R.id.tv_confirmdialog_title));
        dialog.findViewById(R.id.bt_confirmdialog_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(EmployeeDaoc.queryByName("采购甲"));
        assertFalse(editor.isFinishing());

        editor.onClick(editor.findViewById(R.id.tv_right));
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_confirmdialog_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertNull(EmployeeDaoc.queryByName("采购甲"));
        assertTrue(editor.isFinishing());
    }
}
