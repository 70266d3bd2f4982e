/*
 * Runs the order check, order collection and Excel export screens against a seeded stub server,
 * setting state both through the app's UI and by direct HTTP calls to the stub. Each test starts a
 * fresh server, connects as the cs chain, logs in and uploads four orders: A1, A2 and A4 dated
 * today, A3 yesterday. View helpers come from TemplateTest, refreshed() fires the swipe listener
 * and waits for a row count, and each action is then checked both in the local tables and on the
 * server through serverStatus().
 */
package com.belvovo.hs.admin;

import static com.belvovo.hs.TestEnv.launch;
import static com.belvovo.hs.TestEnv.nextStarted;
import static com.belvovo.hs.TestEnv.waitFor;
import static com.belvovo.hs.admin.TemplateTest.click;
import static com.belvovo.hs.admin.TemplateTest.open;
import static com.belvovo.hs.admin.TemplateTest.post;
import static com.belvovo.hs.admin.TemplateTest.rec;
import static com.belvovo.hs.admin.TemplateTest.row;
import static com.belvovo.hs.admin.TemplateTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.TestEnv;
import com.belvovo.hs.activity.permission5.OrderCollectDetailActivity;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.OrderBean2;
import com.belvovo.hs.bean.OrderItemBean2;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.dao.GoodsDaoc;
import com.belvovo.hs.dao.Order2Daoc;
import com.belvovo.hs.dao.OrderItem2Daoc;
import com.belvovo.hs.utils.DateUtil;
import com.belvovo.hs.utils.OrderCollectExcelUtils2;
import com.belvovo.hs.utils.PrefUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import jxl.Sheet;
import jxl.Workbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 9: order check, order collection and the Excel exports, for the cs chain of the stubs/ server. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private Activity menu;
    /**
     * Formatted by DateUtil the same way the app formats the collect intent's time extra and the
     * export file names, so the assertions compare equal strings.
     */
    private final String today = DateUtil.getDateByMills(System.currentTimeMillis());

    @Before
    public void setUp() throws Exception {
        TestEnv.start("cs", "123456");
        TestEnv.connect("cs", "123456");
        menu = TestEnv.login("chen", "5555");
        // One hour past the start of yesterday's range keeps A3 inside yesterday; today's orders
        // are spaced a second apart, so A4 is newest, then A2, then A1.
        long now = System.currentTimeMillis(), yesterday = DateUtil.getYestodayLenth().getStart_time() + 3600000;
        // Items are "g_id:quantity". Orgs 11 and 12 are shown by the app as the first and second
        // shop, so A1 and A4 belong to the first shop and A2 and A3 to the second.
        post("place_uploadorder.do", "[" + order(1, "A1", now - 3000, 11, "1:2", "4:1.5") + "," + order(2, "A2", now - 2000, 12, "1:3", "5:1")
                + "," + order(3, "A3", yesterday, 12, "2:4") + "," + order(4, "A4", now - 1000, 11, "1:0.5") + "]");
    }

    @After
    public void tearDown() {
        TestEnv.stop();
    }

    @Test
    public void checkListPassesAndDiscardsSelectedOrders() throws Exception {
        // Tile 1 of the menu is the check list, and refreshed waits for all four uploads. Newest
        // comes first, so the rows are A4, A2, A1, A3, and row 1 (A2) has two items.
        Activity check = refreshed(open(menu, 1), R.id.swiperefresh, 4);
        RecyclerView list = rec(check, R.id.rec);
        assertEquals("A4", text(row(list, 0), R.id.tv_order_code));
        assertEquals("测试1店", text(row(list, 0), R.id.tv_shop));
        assertEquals("审核中(下单)", text(row(list, 0), R.id.tv_status));
        assertEquals("2项条目", text(row(list, 1), R.id.tv_count));
        // The today toggle drops yesterday's A3, leaving three rows.
        click(check.findViewById(R.id.tb_today));
        assertEquals(3, rec(check, R.id.rec).getAdapter().getItemCount());
        // With nothing selected, pass is refused with a toast.
        click(check.findViewById(R.id.tv_pass));
        assertEquals("请选择!", ShadowToast.getTextOfLatestToast());

        get("place_requestUpate.do?code=A2");
        // Select all sends A1, A2 and A4 for passing. Because the stub call above put A2 under
        // modification, A2 ends at 11 while A1 and A4 reach 3.
        click(check.findViewById(R.id.tv_select_all));
        click(check.findViewById(R.id.tv_pass));
        waitFor(() -> Order2Daoc.findByCode("A1").getStatus() == 3);
        assertEquals(11, Order2Daoc.findByCode("A2").getStatus());
        assertEquals("已审核(下单)", text(row(rec(check, R.id.rec), 0), R.id.tv_status));

        // rb_all brings back all four rows, so row 0 is the now-passed A4 and row 3 is the
        // still-pending A3.
        click(check.findViewById(R.id.rb_all));
        click(row(rec(check, R.id.rec), 0).findViewById(R.id.cb));
        click(row(rec(check, R.id.rec), 3).findViewById(R.id.cb));
        click(check.findViewById(R.id.tv_delete));
        assertEquals("有订单为已审核,请重新选择", ShadowToast.getTextOfLatestToast());
        // Unticking A4 leaves only A3, so the delete is accepted once the confirm dialog is
        // answered.
        click(row(rec(check, R.id.rec), 0).findViewById(R.id.cb));
        click(check.findViewById(R.id.tv_delete));
        confirm();
        // The delete removes A3 from the local table and from the server, where serverStatus no
        // longer finds it.
        waitFor(() -> Order2Daoc.findByCode("A3") == null);
        assertEquals(3, rec(check, R.id.rec).getAdapter().getItemCount());
        assertEquals(-1, serverStatus("A3"));
    }

    @Test
    public void detailShowsGoodsByCategoryAndSetsState() throws Exception {
        Activity check = refreshed(open(menu, 1), R.id.swiperefresh, 4);
        // detailOf finds A1 by its code, not its position, because the list order follows the
        // upload times.
        Activity detail = detailOf(check, "A1");
        // The category list starts with an all entry followed by the categories of the order's
        // goods; under all, both of A1's goods (1 and 4) are listed.
        assertEquals("[全部, 肉类, 蔬菜]", ((com.belvovo.hs.adapter.GoodsTypeCategoryAdapter) rec(detail, R.id.rec_categroy).getAdapter()).getData().toString());
        assertEquals(2, rec(detail, R.id.rec).getAdapter().getItemCount());
        // Row 2 is the second real category, which holds only good 1, so one row is left: code
        // 0101 with A1's quantity of 2.
        click(row(rec(detail, R.id.rec_categroy), 2));
        RecyclerView goods = rec(detail, R.id.rec);
        assertEquals(1, goods.getAdapter().getItemCount());
        assertEquals("0101", text(row(goods, 0), R.id.tv_1));
        assertEquals("2", text(row(goods, 0), R.id.tv_4));
        click(detail.findViewById(R.id.tv_pass));
        confirm();
        // Passing from the detail screen finishes it. Both the local and the server status become
        // 3, and the check list still open underneath shows A1, its row 2, as passed.
        waitFor(detail::isFinishing);
        assertEquals(3, Order2Daoc.findByCode("A1").getStatus());
        assertEquals(3, serverStatus("A1"));
        assertEquals("已审核(下单)", text(row(rec(check, R.id.rec), 2), R.id.tv_status));

        get("place_requestUpate.do?code=A2");
        // After the stub marks A2 as under modification, no-pass sets its local status to 11 with
        // a toast, and a later pass is refused.
        detail = detailOf(check, "A2");
        click(detail.findViewById(R.id.tv_no_pass));
        confirm();
        waitFor(() -> Order2Daoc.findByCode("A2").getStatus() == 11);
        assertEquals("该单据处于修改中,请重新请求数据审核!", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.tv_pass));
        assertEquals("此订单不允许修改", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectTakesTodaysPassedOrders() throws Exception {
        // The collect screen opens on today's three orders with the today toggle already checked.
        Activity collect = refreshed(open(menu, 2), R.id.swp, 3);
        assertTrue(((CompoundButton) collect.findViewById(R.id.tb_today)).isChecked());
        // None of today's orders has passed yet, so collecting is refused.
        click(collect.findViewById(R.id.tv_collect));
        assertEquals("当前没有订单是通过审核的,不予汇总", ShadowToast.getTextOfLatestToast());
        // Yesterday shows only A3, from the second shop; tapping the today toggle then restores
        // today's list.
        click(collect.findViewById(R.id.rb_yesterday));
        assertEquals(1, rec(collect, R.id.rec).getAdapter().getItemCount());
        assertEquals("测试2店", text(row(rec(collect, R.id.rec), 0), R.id.tv_shop));
        click(collect.findViewById(R.id.tb_today));

        get("place_setOrderState.do?code=A1&state=3");
        get("place_setOrderState.do?code=A4&state=3");
        // A1 and A4 are now passed on the stub; the refresh pulls that state in before collecting.
        refreshed(collect, R.id.swp, 3);
        click(collect.findViewById(R.id.tv_collect));
        Intent next = nextStarted(collect);
        assertEquals(OrderCollectDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(today, next.getStringExtra("time"));
        // Only passed orders go into the orderId extra, newest first: A4 before A1, with A2 left
        // out.
        assertArrayEquals(new long[]{Order2Daoc.findByCode("A4").getId(), Order2Daoc.findByCode("A1").getId()}, next.getLongArrayExtra("orderId"));
    }

    @Test
    public void collectDetailSumsEachGoodsPerShop() throws Exception {
        // The collected items are A1 1:2 and 4:1.5, A2 1:3 and 5:1, and A4 1:0.5. Good 1 therefore
        // totals 2 + 3 + 0.5 = 5.5, of which the first shop (A1 and A4) accounts for 2 + 0.5 =
        // 2.5, across two shops.
        Activity detail = collectDetail();
        RecyclerView goods = rec(detail, R.id.rec_goods);
        assertEquals("白菜", text(row(goods, 0), R.id.tv_goods));
        assertEquals("总订货量: 5.5", text(row(goods, 0), R.id.tv_order_total_num));
        assertEquals("鸡蛋", text(row(goods, 2), R.id.tv_goods));
        RecyclerView organs = rec(detail, R.id.rec_organ);
        assertEquals(2, organs.getAdapter().getItemCount());
        assertEquals("门店: 测试1店", text(row(organs, 0), R.id.tv_organ));
        assertEquals("订货数量: 2.5", text(row(organs, 0), R.id.tv_order_num));
        assertEquals("共 2 个门店", text(detail.getWindow().getDecorView(), R.id.tv_organ_num));
        // The second goods row is good 4, ordered only in A1, so the shop list narrows to the
        // first shop with 1.5.
        click(row(goods, 1));
        assertEquals("订货数量: 1.5", text(row(rec(detail, R.id.rec_organ), 0), R.id.tv_order_num));
        assertEquals("共 1 个门店", text(detail.getWindow().getDecorView(), R.id.tv_organ_num));
    }

    @Test
    public void collectDetailOfOrdersWithoutItemsShowsAnEmptySummary() throws Exception {
        // A5 has no items. With it passed, today's passed set is A5 alone (four rows in all
        // today), so the summary lists no goods and no shops.
        post("place_uploadorder.do", "[" + order(5, "A5", System.currentTimeMillis(), 11) + "]");
        get("place_setOrderState.do?code=A5&state=3");
        Activity collect = refreshed(open(menu, 2), R.id.swp, 4);
        click(collect.findViewById(R.id.tv_collect));
        Activity detail = launch(nextStarted(collect));
        waitFor(() -> "共 0 个门店".equals(text(detail.getWindow().getDecorView(), R.id.tv_organ_num)));
        assertEquals(0, rec(detail, R.id.rec_goods).getAdapter().getItemCount());
    }

    @Test
    public void exportWritesOneSheetOfAllGoodsAndSharesIt() throws Exception {
        // With sp_output_code on, the sheet begins with a goods code column; the category export
        // below, run without it, has no such column.
        PrefUtils.getInstance().putBoolean(MainApp.context, Constans.sp_output_code, true);
        Activity detail = collectDetail();
        // In this mode the share button stays hidden, and the export itself starts the ACTION_SEND
        // share through the excel_collect provider.
        assertTrue(detail.findViewById(R.id.fab_share).getVisibility() != View.VISIBLE);
        click(detail.findViewById(R.id.tv_export));
        Intent[] share = new Intent[1];
        waitFor(() -> (share[0] = shadowOf(detail).getNextStartedActivity()) != null && Intent.ACTION_SEND.equals(share[0].getAction()));
        assertEquals("excel_collect", ((Uri) share[0].getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // The file is today's date followed by all_order.xls under excel/ on external storage. Row
        // 0 holds the date, row 1 the header, and each good follows on its own row.
        Sheet s = Workbook.getWorkbook(new File(Environment.getExternalStorageDirectory(), "excel/" + today + "all_order.xls")).getSheet("汇总");
        assertEquals(DateUtil.getDate3(), s.getCell(0, 0).getContents());
        assertEquals("编码 品名 总 单位 一 二", line(s, 1));
        // The columns after the unit are one per shop: 5.5 = 2.5 from the first shop plus 3.0 from
        // the second. A shop that did not order a good leaves its cell empty, which line() shows
        // as a trailing or doubled space.
        assertEquals("0101 白菜 5.5 斤 2.5 3.0", line(s, 2));
        assertEquals("0201 猪肉 1.5 斤 1.5 ", line(s, 3));
        assertEquals("0202 鸡蛋 1.0 盒  1.0", line(s, 4));
        // Date, header and three goods make five rows.
        assertEquals(5, s.getRows());
    }

    @Test
    public void exportByCategoryWritesOneFilePerTypeToShare() throws Exception {
        PrefUtils.getInstance().putBoolean(MainApp.context, Constans.sp_output_category, true);
        Activity detail = collectDetail();
        // Before any export, the share button only toasts that the Excel file must be built first.
        click(detail.findViewById(R.id.fab_share));
        assertEquals("请先合成Excel文件", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.tv_export));
        waitFor(() -> "Excel文件已生成".equals(ShadowToast.getTextOfLatestToast()));
        // The collected goods fall into two categories, so excel/mul holds two files, each named
        // category, a dash, then the date and .xls.
        File dir = new File(Environment.getExternalStorageDirectory(), "excel/mul");
        assertEquals(2, dir.list().length);
        Sheet s = Workbook.getWorkbook(new File(dir, "肉类-" + today + ".xls")).getSheet("汇总");
        assertEquals("品名 总 单位 一 二", line(s, 1));
        assertEquals("猪肉 1.5 斤 1.5 ", line(s, 2));
        assertEquals("鸡蛋 1.0 盒  1.0", line(s, 3));
        // The 肉类 sheet has the date, the header, pork and eggs: four rows, and no code column,
        // since sp_output_code is off.
        assertEquals(4, s.getRows());

        // Sharing now lists the files in a dialog. The code looks up which position holds the 蔬菜
        // file rather than assuming one.
        click(detail.findViewById(R.id.fab_share));
        ListView files = ShadowDialog.getLatestDialog().findViewById(R.id.lv_listdialog);
        int pos = "蔬菜-".equals(files.getItemAtPosition(0).toString().substring(0, 3)) ? 0 : 1;
        files.performItemClick(null, pos, 0);
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertTrue(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("/excel/mul/蔬菜-" + today + ".xls"));
    }

    @Test
    public void storeSheetKeepsItsColumnsAndNamesTheGoodsAfterAPageBreak() throws Exception {
        // collectDetail only supplies the activity. The export is called directly on a hand-built
        // order 9 holding 96 goods, g1000 to g1095, each with quantity 1.
        Activity detail = collectDetail();
        Order2Daoc.insertOrReplace(new OrderBean2(9L, "B9", System.currentTimeMillis(), 11, 3, 96));
        for (long g = 1000; g < 1096; g++) {
            GoodsDaoc.insertOrReplace(new Goods(g, "g" + g, "c" + g, "", "", "1", false, "", "斤", (int) g, 1, 1));
            OrderItem2Daoc.insertOrReplace(new OrderItemBean2(g, 9, g, "1"));
        }
        File f = new File(Environment.getExternalStorageDirectory(), "stores.xls");
        OrderCollectExcelUtils2.outOrderCollect(f, (OrderCollectDetailActivity) detail, Collections.singletonList(Order2Daoc.findById(9)));
        Sheet s = Workbook.getWorkbook(f).getSheet("汇总");
        // The assertions require the header row to reach a tenth per-shop column at column 21.
        // They also require a new block headed by the shop range at row 60, with goods resuming at
        // g1058 two rows below. So rows 2 to 59 hold g1000 to g1057.
        assertEquals("十", s.getCell(21, 1).getContents());
        assertEquals("门店: 1 - 10", s.getCell(0, 60).getContents());
        assertEquals("g1058", s.getCell(0, 62).getContents());
    }

    /** Orders A1, A4 (测试1店) and A2 (测试2店) of today, passed on the server, collected into the summary. */
    private Activity collectDetail() throws Exception {
        get("place_setOrderState.do?code=A1&state=3");
        get("place_setOrderState.do?code=A2&state=3");
        get("place_setOrderState.do?code=A4&state=3");
        // With A1, A2 and A4 passed, the summary covers goods 1, 4 and 5, hence the three goods
        // rows waited for below.
        Activity collect = refreshed(open(menu, 2), R.id.swp, 3);
        click(collect.findViewById(R.id.tv_collect));
        Activity detail = launch(nextStarted(collect));
        // The summary fills in after the activity starts, so the wait is for three goods rows.
        waitFor(() -> rec(detail, R.id.rec_goods).getAdapter().getItemCount() == 3);
        return detail;
    }

    /**
     * Throws when no row carries the code, and never returns null.
     */
    private static Activity detailOf(Activity check, String code) {
        RecyclerView list = rec(check, R.id.rec);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (code.equals(text(row(list, i), R.id.tv_order_code))) {
                click(row(list, i));
                return launch(nextStarted(check));
            }
        }
        throw new AssertionError("no order " + code);
    }

    /** Pulls the list down as a user does and waits for `rows` rows. */
    private static Activity refreshed(Activity a, int swipe, int rows) throws Exception {
        // mListener is private in SwipeRefreshLayout, so it is read by reflection and called as a
        // swipe gesture would call it. Setting refreshing first means the wait below passes only
        // after the screen turns the indicator off again with the expected row count.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        SwipeRefreshLayout s = a.findViewById(swipe);
        s.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(s)).onRefresh();
        waitFor(() -> !s.isRefreshing() && rec(a, R.id.rec).getAdapter().getItemCount() == rows);
        return a;
    }

    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirmdialog_confirm));
    }

    private static String line(Sheet s, int r) {
        StringBuilder b = new StringBuilder();
        // Cells are joined by single spaces, so an empty middle cell shows as two spaces and an
        // empty last cell as a trailing space.
        for (int c = 0; c < s.getColumns(); c++) b.append(c == 0 ? "" : " ").append(s.getCell(c, r).getContents());
        return b.toString();
    }

    /**
     * Builds the upload JSON by hand with status 2 and total set to the item count. Item ids are
     * id*10+i, so order 2's items get 20 and 21, and each quantity is sent as a string.
     */
    private static String order(long id, String code, long date, long org, String... items) {
        StringBuilder b = new StringBuilder("{\"id\":" + id + ",\"code\":\"" + code + "\",\"date\":" + date + ",\"orgId\":" + org
                + ",\"status\":2,\"total\":" + items.length + ",\"orderItems\":[");
        for (int i = 0; i < items.length; i++) {
            String[] gq = items[i].split(":");
            b.append(i == 0 ? "" : ",").append("{\"id\":").append(id * 10 + i).append(",\"orderId\":").append(id)
                    .append(",\"g_id\":").append(gq[0]).append(",\"orderNum\":\"").append(gq[1]).append("\"}");
        }
        return b.append("]}").toString();
    }

    /** The order's status on the server, -1 when it is not there. */
    private static int serverStatus(String code) throws Exception {
        // Looks the code up in the stub's order list for pid=10 and returns the status of the
        // first match.
        for (JsonElement o : JsonParser.parseString(get("place_requestOrder.do?pid=10")).getAsJsonObject().getAsJsonArray("data")) {
            if (code.equals(o.getAsJsonObject().get("code").getAsString())) return o.getAsJsonObject().get("status").getAsInt();
        }
        return -1;
    }

    private static String get(String call) throws Exception {
        // A GET on the current stub under supply_chain_erp/. The whole body is read as UTF-8 so
        // that the JSON can be parsed.
        try (InputStream in = new URL(TestEnv.baseUrl + "supply_chain_erp/" + call).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
