/*
 * Drives the manager's purchaser screens under Robolectric against a server started for the test.
 * Each test first starts the environment, connects to hq and logs in as wang, and tearDown stops
 * it afterwards. A test opens the purchaser list and follows each screen that the list starts,
 * then acts on that screen. It then calls backTo, so the list receives a result before its rows,
 * the local employee table and the upload button are checked. The second test also reads the
 * server's employee list through serverEmps, to confirm what an upload sent.
 */
package com.belvovo.hs.goods;

import static com.belvovo.hs.goods.GoodsTest.next;
import static com.belvovo.hs.TestEnv.waitFor;
import static com.belvovo.hs.goods.GoodsTest.click;
import static com.belvovo.hs.goods.GoodsTest.dialog;
import static com.belvovo.hs.goods.GoodsTest.erp;
import static com.belvovo.hs.goods.GoodsTest.open;
import static com.belvovo.hs.goods.GoodsTest.rec;
import static com.belvovo.hs.goods.GoodsTest.row;
import static com.belvovo.hs.goods.GoodsTest.settle;
import static com.belvovo.hs.goods.GoodsTest.text;
import static com.belvovo.hs.goods.GoodsTest.toast;
import static com.belvovo.hs.goods.GoodsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.belvovo.hs.R;
import com.belvovo.hs.TestEnv;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.dao.EmployeeDaoc;
import com.belvovo.hs.dao.TemplateSingleDaoc;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 11, purchasers: the manager's purchaser list, form, goods editor and swap against the stubs/ server. */
@RunWith(RobolectricTestRunner.class)
public class PurchaserTest {

    @Before
    public void setUp() {
        // The environment is started, then connected, then logged in, in that order, so every test
        // opens screens as the logged-in wang.
        TestEnv.start();
        TestEnv.connect("hq", "123456");
        TestEnv.login("wang", "5555");
    }

    @After
    public void tearDown() {
        // JUnit runs @After whether the test passed or failed, so the environment is stopped
        // either way.
        TestEnv.stop();
    }

    /**
     * The tests use this button's visibility as the sign of unsent changes: it appears after an
     * add or an edit and hides after a successful upload.
     */
    private static View fab(Activity list) {
        return list.findViewById(R.id.fab_upload);
    }

    /** Back on the list after a screen it started has finished. */
    private static void backTo(Activity list, Activity from) {
        // Checking this first catches a screen that stayed open after its save, delete or back,
        // rather than letting the test inspect a list that never got a result.
        assertTrue(from.isFinishing());
        // Robolectric does not deliver the finished screen's result by itself. This hands the list
        // a result for the same intent, with code 0 (RESULT_CANCELED) and no data, so the list's
        // onActivityResult runs.
        shadowOf(list).receiveResult(from.getIntent(), 0, null);
        settle();
    }

    /** The head office's employees of that name on the server. */
    private static List<JsonObject> serverEmps(String name) {
        // Keeps the org 1 employees whose name matches exactly. An empty list means none, and a
        // size above 1 would mean a duplicate was created.
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : erp("pull_request_emps.do?org_id=1").getAsJsonArray("data")) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    @Test
    public void listAddEditAndDeletePurchasersWithFormChecks() {
        Activity list = open(R.id.tv_purcharer);
        // The list starts with zhao alone. His tv3 holds 3, which matches the three goods his
        // editor shows later, and his tv1 holds the password 2222. Nothing is unsent, so the
        // upload button is hidden.
        assertEquals(1, rec(list).getAdapter().getItemCount());
        View zhao = row(list, R.id.tv0, "zhao");
        assertEquals("3", text(zhao, R.id.tv3));
        assertEquals("2222", text(zhao, R.id.tv1));
        assertFalse(fab(list).isShown());

        click(list.findViewById(R.id.tv_add));
        Activity add = next(list);
        // An empty form is refused with a toast. The existing name zhao is refused next, so names
        // stay unique.
        click(add.findViewById(R.id.tv_left));
        assertEquals("名称或密码不可为空", toast());
        type(add, R.id.tv_name, "zhao");
        type(add, R.id.tv_pwd, "9999");
        click(add.findViewById(R.id.tv_left));
        assertEquals("名称不可重复", toast());
        // Only the name changes here; the password 9999 typed before stays in the form.
        type(add, R.id.tv_name, "sun");
        click(add.findViewById(R.id.tv_left));
        backTo(list, add);
        assertEquals(2, rec(list).getAdapter().getItemCount());
        // The added purchaser is stored with bill role 2, and because it is unsent the upload
        // button now shows.
        assertEquals(2, EmployeeDaoc.queryByName("sun").getBillRoles());
        assertTrue(fab(list).isShown());

        click(row(list, R.id.tv0, "zhao"));
        Activity edit = next(list);
        // An existing purchaser's form puts the delete label on its right button; the sun case
        // below uses that button.
        assertEquals("删除", text(edit.getWindow().getDecorView(), R.id.tv_right));
        type(edit, R.id.tv_pwd, "3333");
        click(edit.findViewById(R.id.tv_left));
        backTo(list, edit);
        assertEquals("3333", text(row(list, R.id.tv0, "zhao"), R.id.tv1));
        // Saving a changed password marks zhao as not uploaded.
        assertTrue(EmployeeDaoc.queryByName("zhao").getIsNotUpload());

        click(row(list, R.id.tv0, "sun"));
        Activity del = next(list);
        // Delete asks for confirmation in a dialog before the row and the stored employee go.
        click(del.findViewById(R.id.tv_right));
        click(dialog().findViewById(R.id.bt_confirmdialog_confirm));
        backTo(list, del);
        assertNull(EmployeeDaoc.queryByName("sun"));
        assertEquals(1, rec(list).getAdapter().getItemCount());
    }

    @Test
    public void editorAssignsFreeGoodsSwapSwapsAndUploadSendsBoth() {
        // sun goes straight into the local table with bill role 2, the value the form stored for
        // sun above, so he shows on the list without the add form.
        EmployeeBean sun = new EmployeeBean();
        sun.setName("sun");
        sun.setPwd("9999");
        sun.setBillRoles(2);
        EmployeeDaoc.insertOrReplace(sun);
        Activity list = open(R.id.tv_purcharer);
        // Tapping zhao's tv3 count, not the row itself, opens his goods screen.
        click(row(list, R.id.tv0, "zhao").findViewById(R.id.tv3));
        Activity goods = next(list);
        assertEquals(3, rec(goods).getAdapter().getItemCount());

        // leaving the editor without saving changes nothing
        click(goods.findViewById(R.id.tv_edit));
        Activity ed0 = next(goods);
        click(row(ed0, R.id.tv1, "土豆").findViewById(R.id.tv3));
        ed0.onBackPressed();
        backTo(goods, ed0);
        assertEquals(3, rec(goods).getAdapter().getItemCount());

        click(goods.findViewById(R.id.tv_edit));
        Activity ed = next(goods);
        // Worked count: the editor starts with zhao's 3 goods. Toggling 白菜 leaves 2, and
        // tv_unchecked shows 3 rows again. Re-adding 白菜 and adding 鸡蛋 makes 3 + 1 = 4 after
        // saving.
        assertEquals(3, rec(ed).getAdapter().getItemCount());
        click(row(ed, R.id.tv1, "白菜").findViewById(R.id.tv3));
        assertEquals(2, rec(ed).getAdapter().getItemCount());
        click(ed.findViewById(R.id.tv_unchecked));
        assertEquals(3, rec(ed).getAdapter().getItemCount());
        click(row(ed, R.id.tv1, "白菜").findViewById(R.id.tv3));
        click(row(ed, R.id.tv1, "鸡蛋").findViewById(R.id.tv3));
        click(ed.findViewById(R.id.tv_save));
        backTo(goods, ed);
        assertEquals(4, rec(goods).getAdapter().getItemCount());
        EmployeeBean zhao = EmployeeDaoc.queryByName("zhao");
        // zhao's stored goods count follows the saved set.
        assertEquals(4, zhao.getBelonggoodscount());

        // sun's editor: goods held by zhao are refused, a free one is taken
        Activity ed2 = next(startGoods(list, "sun"));
        // After tv_all the list includes goods already held by zhao, and trying to take one of
        // them only toasts.
        click(ed2.findViewById(R.id.tv_all));
        click(row(ed2, R.id.tv1, "猪肉").findViewById(R.id.tv3));
        assertEquals("当前货品已被分配,请先取消", toast());
        click(row(ed2, R.id.tv1, "番茄").findViewById(R.id.tv3));
        // Once assigned, a row's tv3 shows the remove label.
        assertEquals("移除", text(row(ed2, R.id.tv1, "番茄"), R.id.tv3));
        click(ed2.findViewById(R.id.tv_save));
        // sun's editor is not closed through backTo; the save alone writes sun's single goods to
        // the table.
        assertEquals(1, EmployeeDaoc.queryByName("sun").getGoods().size());

        // tv_change opens a list dialog. Clicking entry 0 with a null view is enough to fire its
        // item listener. Afterwards zhao's screen holds only 番茄, and sun holds the 4 that zhao
        // had.
        click(goods.findViewById(R.id.tv_change));
        ListView items = dialog().findViewById(R.id.lv_listdialog);
        items.performItemClick(null, 0, 0);
        settle();
        assertEquals(1, rec(goods).getAdapter().getItemCount());
        assertEquals("番茄", text(rec(goods).getChildAt(0), R.id.tv1));
        assertEquals(4, EmployeeDaoc.queryByName("sun").getBelonggoodscount());

        goods.onBackPressed();
        backTo(list, goods);
        // Both purchasers now have unsent changes. After the upload the server holds zhao with 1
        // goods and sun with 4.
        assertTrue(fab(list).isShown());
        click(fab(list));
        waitFor(() -> "上传成功!".equals(toast()));
        settle();
        assertFalse(fab(list).isShown());
        assertEquals(1, serverEmps("zhao").get(0).get("belonggoodscount").getAsInt());
        assertEquals(4, serverEmps("sun").get(0).get("belonggoodscount").getAsInt());

        // sun, made on the device, is sent again after an edit: the server's sun changes, no second one
        click(row(list, R.id.tv0, "sun"));
        Activity edit = next(list);
        type(edit, R.id.tv_pwd, "8888");
        click(edit.findViewById(R.id.tv_left));
        backTo(list, edit);
        click(fab(list));
        // The wait is on the button hiding, not on the toast, because the previous upload's
        // success toast is still the latest one and would match at once.
        waitFor(() -> !fab(list).isShown());
        assertEquals(1, serverEmps("sun").size());
        assertEquals("8888", serverEmps("sun").get(0).get("pwd").getAsString());
        assertEquals(4, serverEmps("sun").get(0).get("belonggoodscount").getAsInt());

        // with no template stored the editor still opens on the purchaser's own goods
        TemplateSingleDaoc.deleteAll();
        // After the swap zhao's own goods are just 番茄, so the editor lists one row.
        Activity ed3 = next(startGoods(list, "zhao"));
        assertEquals(1, rec(ed3).getAdapter().getItemCount());
    }

    /**
     * Opens a purchaser's goods screen from his tv3 and taps edit there. It returns the goods
     * screen, and the caller takes the editor that screen started.
     */
    private static Activity startGoods(Activity list, String name) {
        click(row(list, R.id.tv0, name).findViewById(R.id.tv3));
        Activity goods = next(list);
        click(goods.findViewById(R.id.tv_edit));
        return goods;
    }
}
