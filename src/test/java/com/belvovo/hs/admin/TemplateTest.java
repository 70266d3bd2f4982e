/*
 * Exercises the head-office template screens on a fresh seeded stub per test, and holds the view
 * helpers that OrderTest reuses. Tests tap through the UI with rec, row and click. These lay
 * RecyclerViews out at a fixed size so their rows exist, and after each tap advance the main
 * looper half a second. Results are then checked in the local tables through the Daoc classes.
 * Extra server state is seeded with post(), which sends JSON the way a client would.
 */
package com.belvovo.hs.admin;

import static com.belvovo.hs.TestEnv.launch;
import static com.belvovo.hs.TestEnv.layout;
import static com.belvovo.hs.TestEnv.nextStarted;
import static com.belvovo.hs.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belvovo.hs.R;
import com.belvovo.hs.TestEnv;
import com.belvovo.hs.activity.permission5.TemplateEditActivity;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.TemplateBean;
import com.belvovo.hs.bean.TemplateSingleBean;
import com.belvovo.hs.dao.GoodsDaoc;
import com.belvovo.hs.dao.TemplateDaoc;
import com.belvovo.hs.dao.TemplateSingleDaoc;
import com.belvovo.hs.dao.Template_GoodsDaoc;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 8: the head-office manager's template screens against the stubs/ server. */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest {
    private Activity menu;

    @Before
    public void setUp() {
        TestEnv.start();
        TestEnv.connect("hq", "123456");
        menu = TestEnv.login("wang", "5555");
    }

    @After
    public void tearDown() {
        TestEnv.stop();
    }

    @Test
    public void downloadKeepsEveryTemplateWithItsGoods() throws Exception {
        // Seeds two templates for org 1: id 1, active, with goods 1 and 4, and id 7, inactive,
        // with good 2. The download must keep both, with their flags and goods.
        post("upload_uploadtemps.do?org_id=1", "{\"data\":[{\"id\":1,\"name\":\"日常订货\",\"isActivate\":true,"
                + "\"goods\":[{\"g_id\":1},{\"g_id\":4}]},{\"id\":7,\"name\":\"周末\",\"isActivate\":false,\"goods\":[{\"g_id\":2}]}]}");
        Activity manager = open(menu, 0);
        RecyclerView grid = rec(manager, R.id.rec);
        // The manager grid: tile 0 is maintain, tile 1 upload and tile 2 download.
        assertEquals("模板维护", text(row(grid, 0), R.id.tv));
        assertEquals("模板下载", text(row(grid, 2), R.id.tv));
        click(row(grid, 2));
        waitFor(() -> TemplateDaoc.loadAll().size() == 2);
        assertEquals("更新模板表", ShadowToast.getTextOfLatestToast());
        TemplateBean weekend = TemplateDaoc.findById(7);
        assertFalse(weekend.getIsActivate());
        assertEquals(1, weekend.getGoods().size());
        assertEquals(2, TemplateDaoc.findById(1).getGoods().size());
    }

    @Test
    public void maintainAddsAndDiscardsTemplates() {
        // The download yields one template from the stub's seed. The two adds below, one of them
        // with an empty name, raise the count to three.
        click(row(rec(open(menu, 0), R.id.rec), 2));
        waitFor(() -> TemplateDaoc.loadAll().size() == 1);
        Activity maintain = open(open(menu, 0), 0);
        addTemplate(maintain, "");
        addTemplate(maintain, "早市");
        RecyclerView list = rec(maintain, R.id.rec);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("早市", text(row(list, 2), R.id.tv_name));
        assertEquals("共 5 个货品", text(row(list, 0), R.id.tv_number));
        assertEquals(3, TemplateDaoc.loadAll().size());

        // A long press opens a popup whose first option deletes; the template goes together with
        // its goods links.
        row(list, 0).performLongClick();
        // The popup's content is not in the activity's view tree, so its list is reached through
        // the application shadow's latest popup and laid out by hand.
        RecyclerView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rec);
        click(row(layout(options), 0));
        assertEquals(null, TemplateDaoc.findById(1));
        assertEquals(0, Template_GoodsDaoc.loadAll().size());
        assertEquals(2, rec(maintain, R.id.rec).getAdapter().getItemCount());
    }

    @Test
    public void editorWritesChosenGoodsInShownOrder() {
        // Without a download, the new template is the only one, so its id is read from the first
        // entry.
        Activity maintain = open(open(menu, 0), 0);
        addTemplate(maintain, "早市");
        long id = TemplateDaoc.loadAll().get(0).getId();
        click(row(rec(maintain, R.id.rec), 0));
        TemplateEditActivity edit = (TemplateEditActivity) launch(nextStarted(maintain));
        // settle lets the editor load its category and goods lists before any row is read.
        settle();
        assertEquals("早市", edit.getTemplate_name());
        RecyclerView left = rec(edit, R.id.rec_left), right = rec(edit, R.id.rec_right);
        assertEquals("蔬菜", text(row(left, 0), R.id.tv_gt_name));
        assertEquals("白菜", text(row(right, 0), R.id.tv_name));
        // Tapping a goods row selects it. The second category's select-all then adds its goods,
        // for three chosen in all.
        click(row(right, 0));
        assertTrue(row(right, 0).isSelected());
        click(row(rec(edit, R.id.rec_left), 1));
        click(edit.findViewById(R.id.cb_all));
        assertEquals("共3条", text(edit.getWindow().getDecorView(), R.id.tv_total));
        // Back on the first category, the all box reflects that category's choice and shows
        // unchecked.
        click(row(rec(edit, R.id.rec_left), 0));
        assertFalse(((CheckBox) edit.findViewById(R.id.cb_all)).isChecked());

        click(edit.findViewById(R.id.tv_added));
        RecyclerView added = rec(edit, R.id.rec_added);
        assertEquals("[白菜, 猪肉, 鸡蛋]", names(added).toString());
        BaseItemDraggableAdapter drag = (BaseItemDraggableAdapter) added.getAdapter();
        // Dragging position 2 onto 0 moves it to the top, giving [鸡蛋, 白菜, 猪肉]; deleting row 1 then
        // removes 白菜.
        drag.onItemDragMoving(added.findViewHolderForAdapterPosition(2), added.findViewHolderForAdapterPosition(0));
        settle();
        click(row(rec(edit, R.id.rec_added), 1));
        click(edit.findViewById(R.id.tv_delete));
        confirm();
        assertEquals("[鸡蛋, 猪肉]", names(rec(edit, R.id.rec_added)).toString());
        assertEquals("共2条", text(edit.getWindow().getDecorView(), R.id.tv_total));
        // Saving writes the goods in their shown order into index2, 鸡蛋 0 and 猪肉 1, and finishes
        // the editor.
        click(edit.findViewById(R.id.tv_create));
        confirm();
        assertTrue(edit.isFinishing());
        List<Goods> goods = TemplateDaoc.findById(id).getGoods();
        assertEquals(2, goods.size());
        assertEquals(0, GoodsDaoc.queryByName_uniqu("鸡蛋").getIndex2());
        assertEquals(1, GoodsDaoc.queryByName_uniqu("猪肉").getIndex2());
        assertEquals("共 2 个货品", text(row(rec(maintain, R.id.rec), 0), R.id.tv_number));
    }

    @Test
    public void uploadedActiveTemplateReachesStoreTemplateUpdate() {
        Activity manager = open(menu, 0);
        click(row(rec(manager, R.id.rec), 2));
        waitFor(() -> TemplateDaoc.loadAll().size() == 1);
        // The download gives template 1 (active); adding 早市 makes a second, so the upload list has
        // two rows.
        addTemplate(open(manager, 0), "早市");
        Activity upload = open(manager, 1);
        RecyclerView list = rec(upload, R.id.rec);
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.cb_activate)).isChecked());
        // Tapping row 1 activates it, which clears template 1's flag both locally and in the list.
        click(row(list, 1));
        assertFalse(TemplateDaoc.findById(1).getIsActivate());
        assertFalse(((CheckBox) row(rec(upload, R.id.rec), 0).findViewById(R.id.cb_activate)).isChecked());
        click(upload.findViewById(R.id.tv_upload));
        waitFor(() -> "上传成功!".equals(ShadowToast.getTextOfLatestToast()));

        // A second connect moves to a store account on the same stub. Its template table is
        // emptied so that the wait sees only what the store's update fetches.
        TestEnv.connect("md1", "123456");
        Activity store = TestEnv.login("zhang", "1111");
        TemplateSingleDaoc.deleteAll();
        // Tile 0 of the store menu fetches templates. Only the active uploaded 早市 arrives, with no
        // goods because none were chosen for it.
        click(row(rec(store, R.id.rec), 0));
        waitFor(() -> TemplateSingleDaoc.loadAll().size() == 1);
        TemplateSingleBean single = TemplateSingleDaoc.loadAll().get(0);
        assertEquals("早市", single.getName());
        assertEquals(0, single.getGoods().size());
    }

    private static void addTemplate(Activity maintain, String name) {
        click(maintain.findViewById(R.id.iv_add));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_inputdialog_text)).setText(name);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_inputdialog_confirm));
    }

    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirmdialog_confirm));
    }

    /** Taps an entry of a grid screen and returns the screen it opens. */
    static Activity open(Activity from, int pos) {
        // nextStarted passes over intents without a component, so the result is the screen the tap
        // opened.
        click(row(rec(from, R.id.rec), pos));
        return launch(nextStarted(from));
    }

    static List<String> names(RecyclerView rv) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) l.add(text(row(rv, i), R.id.tv_name));
        return l;
    }

    static RecyclerView rec(Activity a, int id) {
        // Laid out at 1080x4000 on every call, so rows exist even right after the adapter's data
        // changed.
        return layout(a.findViewById(id));
    }

    static View row(RecyclerView rv, int pos) {
        // findViewHolderForAdapterPosition gives null for a position that was not laid out, so a
        // position past the end, or below the 4000-pixel height, fails here with a
        // NullPointerException.
        return layout(rv).findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void click(View v) {
        // Each tap is followed by settle, so callers see the screen after the work it posted
        // within half a second of looper time.
        v.performClick();
        settle();
    }

    static void settle() {
        // idleFor moves the paused main looper's clock ahead 500 ms, running delayed posts due in
        // that window as well as those ready now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A POST to the stubs/ server, as any client makes it. */
    static void post(String call, String json) throws Exception {
        // Same base URL and path prefix as OrderTest's get. Any status but 200 fails the test, and
        // the response body is closed unread.
        HttpURLConnection c = (HttpURLConnection) new URL(TestEnv.baseUrl + "supply_chain_erp/" + call).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
