/*
 * Robolectric tests that drive the goods list, search and edit screens end to end against a local
 * stub server that TestEnv starts for each test. Each test is logged in as a head-office employee.
 * Package-level static helpers, also used by PurchaserTest, click views and let the main looper
 * run for half a second. They also find list rows by column text and read the server's view of the
 * goods through erp(). Each job checks that the screen, the local tables through GoodsDaoc and
 * GoodsTypeDaoc, and the server's goods data agree.
 */
package com.belvovo.hs.goods;

import static com.belvovo.hs.TestEnv.idle;
import static com.belvovo.hs.TestEnv.nextStarted;
import static com.belvovo.hs.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvovo.hs.R;
import com.belvovo.hs.TestEnv;
import com.belvovo.hs.activity.permission5.InfoManagerActivity;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.dao.GoodsDaoc;
import com.belvovo.hs.dao.GoodsTypeDaoc;
import com.belvovo.hs.model.goodsedit.GoodsEditActivity;
import com.belvovo.hs.model.goodsedit.GoodsListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 11, goods editing: the head-office manager's goods list, search and form against the stubs/ server. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    @Before
    public void setUp() {
        // The order matters: the server must be running before connect, and login follows the
        // connect.
        TestEnv.start();
        TestEnv.connect("hq", "123456");
        TestEnv.login("wang", "5555");
    }

    @After
    public void tearDown() {
        // The tests expect the same starting data (five goods in two types), so every test runs
        // start and stop around itself.
        TestEnv.stop();
    }

    // ---- helpers shared with PurchaserTest ----

    /** Opens 资料管理 and taps one of its entries; returns the screen it opens. */
    static Activity open(int entry) {
        // A fresh InfoManagerActivity per call; the tapped entry starts the screen that next()
        // then builds.
        Activity info = Robolectric.buildActivity(InfoManagerActivity.class).setup().get();
        click(info.findViewById(entry));
        return next(info);
    }

    /** The screen that `from` started, created and resumed. */
    static Activity next(Activity from) {
        // nextStarted reads the intent that from started, and TestEnv.launch builds that activity
        // so the test can use it.
        return TestEnv.launch(nextStarted(from));
    }

    static void click(View v) {
        v.performClick();
        // Every click is followed by a settle, so listeners that post work or delay it have run
        // before the next assert.
        settle();
    }

    static void settle() {
        // Advances the paused main looper's clock by 500 ms, running anything posted with a
        // shorter delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static RecyclerView rec(Activity a) {
        return TestEnv.layout(a.findViewById(R.id.rec));
    }

    /** The row of the list whose column `col` reads `text`. */
    static View row(Activity a, int col, String text) {
        RecyclerView rec = rec(a);
        // Only the RecyclerView's attached children are searched, so a row that was not laid out
        // is reported as missing.
        for (int i = 0; i < rec.getChildCount(); i++) {
            View r = rec.getChildAt(i);
            if (text.equals(text(r, col))) return r;
        }
        // Throws instead of returning null, so a missing row fails the test with the text it
        // looked for.
        throw new AssertionError("no row " + text);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A call to the stubs/ server, as any client makes it. */
    static JsonObject erp(String call) {
        // The stream is closed by try-with-resources; any I/O or parse failure is rethrown
        // unchecked so tests need not declare exceptions.
        try (InputStream in = new URL(TestEnv.baseUrl + "supply_chain_erp/" + call).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The goods of that code as the server gives it to the stores, or null. */
    private static JsonObject serverGoods(String code) {
        // Walks each type's goods array in the response and returns the first goods whose code
        // matches.
        for (JsonElement t : erp("pull_request_goodstype.do").getAsJsonArray("data")) {
            for (JsonElement g : t.getAsJsonObject().getAsJsonArray("goods")) {
                if (code.equals(g.getAsJsonObject().get("code").getAsString())) return g.getAsJsonObject();
            }
        }
        return null;
    }

    private static String storeGoodsTime() {
        // Reads the time field of the third data entry of a store login, which the add test checks
        // changes after goods change.
        return erp("org_login.do?py=md1&pw=123456").getAsJsonArray("data").get(2).getAsJsonObject().get("time").getAsString();
    }

    private static void select(Activity a, int pos) {
        ((Spinner) a.findViewById(R.id.sp)).setSelection(pos, true);
        settle();
    }

    // ---- jobs ----

    @Test
    public void listShowsTypeTabsDeletesOnLongPressAndOpensSearchAndForm() {
        Activity list = open(R.id.tv_goods);
        TabLayout tab = list.findViewById(R.id.tab);
        // One tab for all goods plus one per goods type, with the meat type at index 2.
        assertEquals(3, tab.getTabCount());
        assertEquals("全部", tab.getTabAt(0).getText());
        assertEquals("肉类", tab.getTabAt(2).getText());
        assertEquals(5, rec(list).getAdapter().getItemCount());
        View r = row(list, R.id.tv1, "0201");
        assertEquals("猪肉", text(r, R.id.tv2));
        assertEquals("斤", text(r, R.id.tv3));

        // Selecting the second tab filters the list to that type's three goods.
        tab.getTabAt(1).select();
        idle();
        assertEquals(3, rec(list).getAdapter().getItemCount());
        // A long press opens the confirm dialog; after confirm, the deletion is awaited because it
        // reaches the database and server asynchronously.
        row(list, R.id.tv1, "0103").performLongClick();
        click(dialog().findViewById(R.id.bt_confirmdialog_confirm));
        waitFor(() -> GoodsDaoc.queryByCode_unique("0103") == null);
        assertNull(serverGoods("0103"));
        assertEquals(2, rec(list).getAdapter().getItemCount());
        // The total label is refreshed with the new count of 2 after the delete.
        assertEquals("共2条", ((TextView) list.findViewById(R.id.tv_total)).getText().toString());

        click(list.findViewById(R.id.iv_search));
        Activity search = next(list);
        EditText et = search.findViewById(R.id.et);
        et.setText("0202");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.rec).getVisibility());
        // a search that finds nothing empties the rows: a tap on the old row opens nothing
        View old = row(search, R.id.tv2, "鸡蛋");
        et.setText("没有");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("当前类别查无此商品", toast());
        click(old);
        // The stale row no longer opens anything because the failed search emptied the rows.
        assertNull(nextStarted(search));
        et.setText("0202");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        click(row(search, R.id.tv2, "鸡蛋"));
        Intent edit = nextStarted(search);
        assertEquals(GoodsEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("0202", edit.getStringExtra("goodscode"));
        // Tapping a result opens the editor with that goods' code and finishes the search screen.
        assertTrue(search.isFinishing());

        click(list.findViewById(R.id.iv_add));
        // The add button starts the editor in add mode and finishes the list.
        assertEquals("add", nextStarted(list).getStringExtra("type"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void newTypeFromSpinnerThenNewGoodsGetServerIdsAndStoresSeeTheChange() {
        // Taken before any change so it can be compared once the new goods is saved.
        String time = storeGoodsTime();
        Activity list = open(R.id.tv_goods);
        click(list.findViewById(R.id.iv_add));
        Activity edit = next(list);
        Spinner sp = edit.findViewById(R.id.sp);
        // The spinner's last item opens the new-type dialog instead of choosing a type.
        select(edit, sp.getCount() - 1);
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.et_inputdialog_catename)).setText("03");
        ((EditText) d.findViewById(R.id.et_inputdialog_cateremaks)).setText("水果");
        click(d.findViewById(R.id.bt_inputdialog_confirm));
        // The new type is selected only once the save completes, so the test waits for it rather
        // than asserting at once.
        waitFor(() -> "水果".equals(sp.getSelectedItem()));
        // The new type gets id 3, after the two existing types.
        assertEquals(Long.valueOf(3), GoodsTypeDaoc.queryByName("水果").getGt_id());

        type(edit, R.id.et_code, "0301");
        type(edit, R.id.et_name, "苹果");
        type(edit, R.id.et_unit, "个");
        type(edit, R.id.et_spc, "大");
        click(edit.findViewById(R.id.tv_sure));
        waitFor(() -> edit.isFinishing());
        Goods g = GoodsDaoc.queryByCode_unique("0301");
        // The new goods gets id 6, after the five existing goods, and the same id and type are on
        // the server.
        assertEquals(Long.valueOf(6), g.getG_id());
        assertEquals(3, g.getTypeId());
        assertEquals(6, serverGoods("0301").get("g_id").getAsLong());
        assertEquals(3, serverGoods("0301").get("typeId").getAsLong());
        assertFalse(time.equals(storeGoodsTime()));
        // Saving finishes the editor and reopens the list, which now holds six goods.
        Activity back = next(edit);
        assertEquals(GoodsListActivity.class, back.getClass());
        assertEquals(6, rec(back).getAdapter().getItemCount());
    }

    @Test
    public void editMovesGoodsToAnotherTypeAndDeleteRemovesIt() {
        Activity list = open(R.id.tv_goods);
        click(row(list, R.id.tv1, "0101"));
        Activity edit = next(list);
        assertEquals("白菜", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        type(edit, R.id.et_name, "大白菜");
        select(edit, 1); // 肉类
        click(edit.findViewById(R.id.tv_sure));
        waitFor(() -> edit.isFinishing());
        assertEquals("大白菜", serverGoods("0101").get("name").getAsString());
        // The move to type 2 is on the server and in the local row alike.
        assertEquals(2, serverGoods("0101").get("typeId").getAsLong());
        assertEquals(2, GoodsDaoc.queryByCode_unique("0101").getTypeId());
        Activity list2 = next(edit);
        // The all-goods tab still counts five, and the meat tab now holds three, the moved goods
        // included.
        assertEquals(5, rec(list2).getAdapter().getItemCount());
        TabLayout tab = list2.findViewById(R.id.tab);
        tab.getTabAt(2).select();
        idle();
        assertEquals(3, rec(list2).getAdapter().getItemCount());

        click(row(list2, R.id.tv1, "0202"));
        Activity edit2 = next(list2);
        // The delete button here finishes the editor directly; no confirm dialog is clicked before
        // the row disappears locally and on the server.
        click(edit2.findViewById(R.id.tv_delete));
        waitFor(() -> edit2.isFinishing());
        assertNull(GoodsDaoc.queryByCode_unique("0202"));
        assertNull(serverGoods("0202"));
    }

    @Test
    public void formChecksToastAndSendNothing() {
        // Built directly in add mode, so each press of the confirm view shows one validation toast
        // in turn.
        Activity add = Robolectric.buildActivity(GoodsEditActivity.class,
                new Intent().putExtra("type", "add")).setup().get();
        click(add.findViewById(R.id.tv_sure));
        assertEquals("数据不完成", toast());
        type(add, R.id.et_code, "0101");
        type(add, R.id.et_name, "黄瓜");
        type(add, R.id.et_unit, "根");
        click(add.findViewById(R.id.tv_sure));
        // Code, name and unit are filled in, so the missing type is what stops this save.
        assertEquals("需指定类别", toast());
        select(add, 1);
        click(add.findViewById(R.id.tv_sure));
        // 0101 is taken by an existing goods.
        assertEquals("编码不可重复!", toast());
        type(add, R.id.et_code, "0104");
        type(add, R.id.et_name, "白菜");
        click(add.findViewById(R.id.tv_sure));
        // With a new code, the name 白菜 still clashes with an existing goods.
        assertEquals("名称不可重复!", toast());

        // Each row gives the dialog's two field values and the toast expected: an empty first
        // field, a clash on the first field and a clash on the second.
        String[][] types = {{"", "x", "编码或名称不可为空!"}, {"01", "x", "编码重复"}, {"09", "肉类", "名称重复"}};
        for (String[] t : types) {
            // Selecting position 1 and then 3 makes the selection change each time, since
            // re-selecting the current position does not fire the listener.
            select(add, 1);
            select(add, 3);
            Dialog d = dialog();
            ((EditText) d.findViewById(R.id.et_inputdialog_catename)).setText(t[0]);
            ((EditText) d.findViewById(R.id.et_inputdialog_cateremaks)).setText(t[1]);
            click(d.findViewById(R.id.bt_inputdialog_confirm));
            assertEquals(t[2], toast());
        }

        // editing: the goods' own code passes, another goods' code does not
        Activity edit = Robolectric.buildActivity(GoodsEditActivity.class,
                new Intent().putExtra("type", "edit").putExtra("goodscode", "0102")).setup().get();
        // In edit mode another goods' code is still rejected.
        type(edit, R.id.et_code, "0101");
        click(edit.findViewById(R.id.tv_sure));
        assertEquals("编码不可重复!", toast());
        // The goods' own code now passes the code check, so the save reaches the name check
        // instead.
        type(edit, R.id.et_code, "0102");
        type(edit, R.id.et_name, "白菜");
        click(edit.findViewById(R.id.tv_sure));
        assertEquals("名称不可重复!", toast());
        // None of the rejected forms reached the server or added a local type, as the closing
        // asserts show.
        assertNull(serverGoods("0104"));
        assertEquals("土豆", serverGoods("0102").get("name").getAsString());
        assertEquals(2, GoodsTypeDaoc.loadAll().size());
    }
}
