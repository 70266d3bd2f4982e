/*
 * Drives the purchasing screens under Robolectric against a local stub server. Each test starts
 * the environment, connects, and logs in as the head-office purchaser, then works from the home
 * menu into the plan, supplier, statement and progress screens. It clicks views and reads toasts,
 * dialogs, popups, the greenDAO tables and exported files. Orders are posted as JSON to the stub
 * API before a plan can be pulled, so plan-based tests call placePassedOrders or supplierWithPlan
 * first. Rows are reached by forcing a fixed layout on each RecyclerView, started intents are
 * launched by hand, and results come back only through returnTo.
 */
package com.belvovo.hs.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.TestEnv;
import com.belvovo.hs.activity.SystemSetting5Activity;
import com.belvovo.hs.bean.PurchaseDetailBean;
import com.belvovo.hs.bean.PurchaseItemBean;
import com.belvovo.hs.bean.SupplierBean;
import com.belvovo.hs.bean.Suppliers_goods;
import com.belvovo.hs.bean.UnivalencesBean;
import com.belvovo.hs.dao.Suppliers_GoodsDaoc;
import com.belvovo.hs.dao.TemplateSingleDaoc;
import com.belvovo.hs.greendao.gen.DaoSession;
import com.belvovo.hs.model.purchase.PurchaseActivity;
import com.belvovo.hs.model.purchase.PurchasePlainActivity;
import com.belvovo.hs.model.purchase.PurchaseProgressActivity;
import com.belvovo.hs.model.purchase.PurchaseStateDetailActivity;
import com.belvovo.hs.model.purchase.PurchaseStatementActivity;
import com.belvovo.hs.model.purchase.SupplierActivity;
import com.belvovo.hs.model.purchase.SupplierPurchaseDetailActivity;
import com.belvovo.hs.model.purchase.bean.PurchaserGoodsBean;
import com.belvovo.hs.model.purchase.dao.PurchaseDetailDaoc;
import com.belvovo.hs.model.purchase.dao.PurchaseItemDaoc;
import com.belvovo.hs.model.purchase.dao.SupplierDaoc;
import com.belvovo.hs.model.purchase.dao.UnivalenceDaoc;
import com.belvovo.hs.net.SCMAPIService;
import com.belvovo.hs.net.SCMAPIUtil;
import com.belvovo.hs.print.ReceiptPrinter;
import com.belvovo.hs.utils.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Head-office purchaser (zhao) against the stubs/ server: the jobs of issue 10 and the supplier sheet's rules. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * The screen shown after login; every test opens its menus from this activity's RecyclerView.
     */
    private Activity home;
    /**
     * The DAO session is read once the login has finished, so that counts and queries see the
     * tables the screens write.
     */
    private DaoSession db;

    @Before
    public void setUp() {
        // start must run before connect and login, because both of those use the running
        // environment.
        TestEnv.start();
        TestEnv.connect("hq", "123456");
        home = TestEnv.login("zhao", "2222");
        db = MainApp.getDaoInstant();
    }

    @After
    public void tearDown() {
        // Stops the environment started in setUp, so the next test begins fresh.
        TestEnv.stop();
    }

    @Test
    public void homeShowsNamesOpensMenuAndExitsOnSecondBack() {
        assertTrue(home instanceof PurchaseActivity);
        assertEquals("总部", text(home, R.id.tv_org));
        assertEquals("zhao", text(home, R.id.tv_user));
        // The menu has six rows but only the first five destinations are checked here, in row
        // order.
        Class<?>[] opens = {PurchasePlainActivity.class, SupplierActivity.class, PurchaseStatementActivity.class,
                PurchaseProgressActivity.class, SystemSetting5Activity.class};
        RecyclerView rec = home.findViewById(R.id.rec);
        assertEquals(6, rec.getAdapter().getItemCount());
        for (int i = 0; i < opens.length; i++) {
            click(row(rec, i));
            // next skips any queued permission request, so each click is matched to the activity
            // it launched.
            assertEquals(opens[i].getName(), next(home).getComponent().getClassName());
        }
        // The first back press only shows the exit hint; the second one finishes the activity.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("再按一次,退出应用", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void planPullsTodaysGoodsCreatesOrderRestoresAndDeletesIt() throws Exception {
        placePassedOrders();
        PurchasePlainActivity plan = openPlan();
        // Creating an order before anything has been pulled is refused with a toast.
        assertEquals("请先拉取采购单", clickToast(plan, R.id.tv_create));
        // Feeding in a bean with no goods list must show the empty view and a total of zero
        // instead of failing.
        plan.onRequestPlaceOrderSuccess(new PurchaserGoodsBean()); // an answer with no goods list
        assertEquals(View.VISIBLE, plan.findViewById(R.id.ll_base_empty).getVisibility());
        assertEquals("共0条", text(plan, R.id.tv_total));
        pull(plan);
        List<?> data = adapter(plan).getData();
        // Only checked orders count, so goods 1 sums to 2 + 3 = 5 and goods 4 is 1.5. Goods 3 from
        // the second order is not listed, and goods 2 is only on the unchecked order.
        assertEquals(2, data.size());
        assertEquals("0101 白菜 斤 5", rowText(plan, 0));
        assertEquals("0201 猪肉 斤 1.5", rowText(plan, 1));

        click(plan.findViewById(R.id.tv_create));
        // One create makes one order header and one item per listed goods. Each item starts with
        // nothing purchased, so its unpurchased amount equals the ordered 1.5.
        assertEquals(1, db.getPurchaseOrderBeanDao().count());
        List<PurchaseItemBean> items = PurchaseItemDaoc.queryBydate(DateUtil.getDate4());
        assertEquals(2, items.size());
        assertEquals(1.5, items.get(1).getOrdernum(), 0);
        assertEquals(1.5, items.get(1).getNopurchasenum(), 0);
        assertEquals(0, items.get(1).getPurchasenum(), 0);
        // A second create is refused, and the item count stays at 2 with no duplicates.
        assertEquals("采购单已生成", clickToast(plan, R.id.tv_create));
        assertEquals(2, db.getPurchaseItemBeanDao().count());

        // A fresh plan activity restores today's list from the stored order rather than needing
        // another pull.
        PurchasePlainActivity again = Robolectric.buildActivity(PurchasePlainActivity.class).setup().get();
        assertEquals("0101 白菜 斤 5", rowText(again, 0));
        // Refreshing while an order exists asks for confirmation. Confirming clears the list and
        // deletes both the order and its items.
        refreshListener(again).onRefresh();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirmdialog_confirm));
        assertEquals(0, adapter(again).getData().size());
        assertEquals(0, db.getPurchaseOrderBeanDao().count() + db.getPurchaseItemBeanDao().count());
    }

    @Test
    public void planInfoCountsAndExportSharesXls() throws Exception {
        placePassedOrders();
        PurchasePlainActivity plan = openPlan();
        pull(plan);
        click(plan.findViewById(R.id.tv_info));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The info popup counts two stores, two checked orders, one unchecked order and three
        // uploaded orders, which matches the three orders placePassedOrders posts.
        assertEquals("2家", text(pop, R.id.tv_organ_total));
        assertEquals("2条", text(pop, R.id.tv_organ_checked));
        assertEquals("1条", text(pop, R.id.tv_organ_unchecked));
        assertEquals("3条", text(pop, R.id.tv_uploadcount));

        File dir = new File(Environment.getExternalStorageDirectory(), "excel");
        // A plain file named "excel" stops the export folder from being made. The export must then
        // toast a failure and close its progress dialog.
        assertTrue(dir.createNewFile()); // the export folder can't be made
        click(plan.findViewById(R.id.tv_upload));
        assertEquals("导出失败!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Removing the blocking file lets the second export write the workbook.
        assertTrue(dir.delete());

        click(plan.findViewById(R.id.tv_upload));
        Intent[] started = new Intent[1];
        // The export finishes asynchronously; the one-slot array lets the lambda keep the intent
        // it found.
        TestEnv.waitFor(() -> (started[0] = TestEnv.nextStarted(plan)) != null);
        Intent share = started[0];
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a content Uri under this authority, not a raw file path.
        assertEquals("excel_collect", uri.getAuthority());
        File xls = new File(Environment.getExternalStorageDirectory(), "excel/hs_purchaser.xls");
        Sheet sheet = Workbook.getWorkbook(xls).getSheet(0);
        // jxl getCell takes (column, row): cell (0,0) is the title with the user and date, and row
        // 3 holds pork with its quantity 1.5 in column 2.
        assertEquals("zhao/" + DateUtil.getDate3(), sheet.getCell(0, 0).getContents());
        assertEquals("猪肉", sheet.getCell(0, 3).getContents());
        assertEquals("1.5", sheet.getCell(2, 3).getContents());
    }

    @Test
    public void suppliersAddEditDeleteAndLinkGoods() throws Exception {
        SupplierActivity list = (SupplierActivity) open(home, 1);
        click(list.findViewById(R.id.tv_add));
        Activity add = start(list);
        // Saving with an empty name still adds a supplier, which is why the list later counts two.
        click(add.findViewById(R.id.tv_left)); // the empty name is kept as ""
        returnTo(list, add);
        click(list.findViewById(R.id.tv_add));
        add = start(list);
        ((EditText) add.findViewById(R.id.tv_name)).setText(" 菜农A ");
        ((EditText) add.findViewById(R.id.tv_phone)).setText("13900000000");
        click(add.findViewById(R.id.tv_left));
        returnTo(list, add);
        RecyclerView rec = list.findViewById(R.id.rec);
        assertEquals(2, rec.getAdapter().getItemCount());

        click(row(rec, 1));
        Activity edit = start(list);
        // The name typed with surrounding spaces comes back trimmed.
        assertEquals("菜农A", text(edit, R.id.tv_name));
        ((EditText) edit.findViewById(R.id.tv_linkman)).setText("老李");
        click(edit.findViewById(R.id.tv_left));
        returnTo(list, edit);
        // The second stored supplier is the one just edited, so its linkman holds the new value.
        assertEquals("老李", SupplierDaoc.loadAll().get(1).getLinkman());
        // Row 0 is the empty-named supplier. Its edit screen offers delete, and confirming the
        // dialog removes it, leaving one row.
        click(row(rec, 0));
        edit = start(list);
        assertEquals("删除", text(edit, R.id.tv_right));
        click(edit.findViewById(R.id.tv_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirmdialog_confirm));
        returnTo(list, edit);
        assertEquals(1, rec.getAdapter().getItemCount());

        // The tv4 cell of a supplier row opens that supplier's goods list rather than the edit
        // screen.
        click(row(rec, 0).findViewById(R.id.tv4));
        Activity goods = start(list);
        RecyclerView goodsRec = goods.findViewById(R.id.rec);
        Activity editor = openEditor(goods);
        click(editor.findViewById(R.id.tv_unchecked));
        click(row(editor.findViewById(R.id.rec), 0).findViewById(R.id.tv3));
        // Choosing goods and finishing without saving must link nothing, so the goods list stays
        // empty.
        editor.finish(); // left without saving: nothing is linked
        returnTo(goods, editor);
        assertEquals(0, goodsRec.getAdapter().getItemCount());

        editor = openEditor(goods);
        // In the all-goods tab, rows 0 and 3 are picked. Saving writes two join rows and sets the
        // supplier's goods count to 2.
        click(editor.findViewById(R.id.tv_all));
        RecyclerView all = editor.findViewById(R.id.rec);
        click(row(all, 0).findViewById(R.id.tv3));
        click(row(all, 3).findViewById(R.id.tv3));
        assertEquals("已选择2条数据", text(editor, R.id.tv_total_2));
        click(editor.findViewById(R.id.tv_save));
        returnTo(goods, editor);
        assertEquals(2, goodsRec.getAdapter().getItemCount());
        assertEquals(2, db.getSuppliers_goodsDao().count());
        assertEquals(2, SupplierDaoc.loadAll().get(0).getBelonggoodscount());

        // with no template stored the editor still opens on the supplier's own goods
        TemplateSingleDaoc.deleteAll();
        // The editor still shows the supplier's two linked goods after the template table is
        // emptied.
        editor = openEditor(goods);
        assertEquals(2, ((RecyclerView) editor.findViewById(R.id.rec)).getAdapter().getItemCount());
    }

    @Test
    public void sheetTakesQuantityMoneyPriceAddsGoodsAndPrints() throws Exception {
        SupplierBean s = supplierWithPlan();
        PurchaseStatementActivity grid = (PurchaseStatementActivity) open(home, 2);
        click(row(grid.findViewById(R.id.rec), 0));
        Activity sheet = start(grid);
        assertEquals("菜农A", text(sheet, R.id.tv_name));
        RecyclerView rec = sheet.findViewById(R.id.rec);
        // The sheet lists the three goods linked in supplierWithPlan.
        assertEquals(3, rec.getAdapter().getItemCount());

        // Buying 3 of the 5 planned cabbages stores 3 as purchased and 5 - 3 = 2 as unpurchased,
        // and the row shows 2.0.
        key(rec, "0101", R.id.tv5, "3");
        PurchaseItemBean cabbage = PurchaseItemDaoc.queryBydate(DateUtil.getDate4()).get(0);
        assertEquals(3, cabbage.getPurchasenum(), 0);
        assertEquals(2, cabbage.getNopurchasenum(), 0);
        assertEquals("2.0", text(find(rec, "0101"), R.id.tv4));
        // Entering money 12 for quantity 3 derives a price of 12 / 3 = 4.0, and the total becomes
        // 12.0.
        key(rec, "0101", R.id.tv6, "12");
        assertEquals("4.0", text(find(rec, "0101"), R.id.tv7));
        assertEquals("合计: 12.0 元", text(sheet, R.id.tv_money_sum));
        // Entering price 5 instead recomputes the money as 3 * 5 = 15.0.
        key(rec, "0101", R.id.tv7, "5");
        assertEquals("15.0", text(find(rec, "0101"), R.id.tv6));
        // Pork takes its stored price of 20, so 1.5 * 20 = 30 is added to the total, giving 15 +
        // 30 = 45.0.
        key(rec, "0201", R.id.tv5, "1.5"); // stored price 20
        assertEquals("合计: 45.0 元", text(sheet, R.id.tv_money_sum));
        // The first detail row belongs to the open supplier and keeps the money of 15 from the
        // last cabbage entry.
        PurchaseDetailBean d = PurchaseDetailDaoc.loadAll().get(0);
        assertEquals(s.getId().longValue(), d.getSupplierId());
        assertEquals(15, d.getMoney(), 0);

        click(sheet.findViewById(R.id.tv_print));
        List<String> printed = ReceiptPrinter.getDefault().getPrinted();
        String receipt = printed.get(printed.size() - 1);
        assertTrue(receipt, receipt.startsWith("菜农A\n"));
        // The receipt prints whole numbers without ".0", one line per goods with its name,
        // quantity and unit, price and money.
        assertTrue(receipt, receipt.contains("白菜 3斤 5 15\n猪肉 1.5斤 20 30\n"));
        assertTrue(receipt, receipt.endsWith("合计: 45 元\n"));

        click(sheet.findViewById(R.id.tv_add));
        Activity add = start(sheet);
        search(add, "白菜");
        View old = row(add.findViewById(R.id.rec), 0);
        // Adding goods the sheet already has is refused with a toast.
        click(old);
        assertEquals("当前货品已存在", ShadowToast.getTextOfLatestToast());
        // After a search with no match, tapping the stale row view adds nothing; the screen stays
        // open and reports that nothing was found.
        search(add, "没有"); // finds nothing: a tap on the old row adds nothing
        click(old);
        assertEquals("查无此商品", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        search(add, "0103");
        click(row(add.findViewById(R.id.rec), 0));
        returnTo(sheet, add);
        // Goods 0103 is added as a fourth row. It has no background because it is not on today's
        // plan, and the supplier's goods count rises from 3 to 4.
        assertEquals(4, rec.getAdapter().getItemCount());
        assertNull(find(rec, "0103").getBackground()); // not on today's plan: not gray
        assertEquals(4, SupplierDaoc.queryById(s.getId()).getBelonggoodscount());
    }

    @Test
    public void sheetRulesBlockedRowsRoundingZeroQuantityAndOnePricePerGoods() throws Exception {
        supplierWithPlan();
        Intent in = new Intent(MainApp.context, PurchaseStateDetailActivity.class).putExtra("supplierId", 1L);
        // Built directly with supplierId 1, which relies on the supplier from supplierWithPlan
        // being the first one stored.
        Activity sheet = Robolectric.buildActivity(PurchaseStateDetailActivity.class, in).setup().get();
        RecyclerView rec = sheet.findViewById(R.id.rec);
        // Goods 0102 is linked to the supplier but not on today's plan, so its quantity cell is
        // blocked.
        click(find(rec, "0102").findViewById(R.id.tv5));
        assertEquals("暂不允许添加临时采购项", ShadowToast.getTextOfLatestToast());
        // Money cannot be entered before a quantity.
        click(find(rec, "0101").findViewById(R.id.tv6));
        assertEquals("请先设置采购量!", ShadowToast.getTextOfLatestToast());

        key(rec, "0201", R.id.tv5, "1.5");
        // Money is quantity times price rounded to two places: 1.5 * 2.55 = 3.825 is shown as
        // 3.83.
        key(rec, "0201", R.id.tv7, "2.55"); // 3.825 rounds to 3.83
        assertEquals("合计: 3.83 元", text(sheet, R.id.tv_money_sum));
        // With a quantity but no price there is no money yet, so the total stays 3.83.
        key(rec, "0101", R.id.tv5, "2"); // no price yet: no money
        // Money 3 and then 6 for quantity 2 give a price of 1.5 and then 3. The total becomes 3.83
        // + 6 = 9.83.
        key(rec, "0101", R.id.tv6, "3");
        key(rec, "0101", R.id.tv6, "6");
        assertEquals("合计: 9.83 元", text(sheet, R.id.tv_money_sum));
        // The second money entry updates this goods' single price row in place, leaving one row
        // with price 3.
        List<UnivalencesBean> prices = db.getUnivalencesBeanDao().queryRaw("WHERE GOODSCODE = ?", "0101");
        assertEquals(1, prices.size());
        assertEquals(3, prices.get(0).getUnivalence(), 0);

        // Setting the quantity back to 0 removes that goods' detail row. It drops the money from
        // the total and restores the item to 5 unpurchased and 0 purchased.
        key(rec, "0101", R.id.tv5, "0");
        assertEquals(1, PurchaseDetailDaoc.loadAll().size());
        assertEquals("合计: 3.83 元", text(sheet, R.id.tv_money_sum));
        PurchaseItemBean cabbage = PurchaseItemDaoc.queryBydate(DateUtil.getDate4()).get(0);
        assertEquals(5, cabbage.getNopurchasenum(), 0);
        assertEquals(0, cabbage.getPurchasenum(), 0);
    }

    @Test
    public void progressTabsSplitItemsAndDetailListsSuppliers() throws Exception {
        SupplierBean s = supplierWithPlan();
        SupplierBean other = supplier("菜农B", "12345");
        // The second supplier is linked to goods 1 only, so it appears in the cabbage detail with
        // nothing bought.
        link(other, 1L);
        PurchaseItemBean cabbage = PurchaseItemDaoc.queryBydate(DateUtil.getDate4()).get(0);
        // Marks the cabbage as fully bought and adds a matching detail row, so it starts on the
        // bought tab.
        cabbage.setPurchasenum(5);
        cabbage.setNopurchasenum(0);
        PurchaseItemDaoc.update(cabbage);
        PurchaseDetailBean d = new PurchaseDetailBean(null, 1, cabbage.getId(), DateUtil.getDate(), 2, 5, 10, s.getId());
        PurchaseDetailDaoc.insert(d);

        Activity progress = open(home, 3);
        // The progress pages sit in fragments; laying out the whole window gives their lists a
        // size before idle runs the pending work.
        layout(progress.getWindow().getDecorView());
        TestEnv.idle();
        RecyclerView buying = page(progress, 0), bought = page(progress, 1);
        assertEquals(1, buying.getAdapter().getItemCount());
        assertEquals(1, bought.getAdapter().getItemCount());
        // The bought page hides its tv5 column, which is found through the list's parent view.
        assertEquals(View.GONE, ((View) bought.getParent()).findViewById(R.id.tv5).getVisibility());

        click(row(bought, 0).findViewById(R.id.tv6));
        Activity detail = start(progress);
        assertTrue(detail instanceof SupplierPurchaseDetailActivity);
        assertEquals("订单量: 5.0", text(detail, R.id.tv_order_num));
        RecyclerView rec = detail.findViewById(R.id.rec);
        // Both suppliers linked to goods 1 are listed, with 5.0 and 0.0 bought.
        assertEquals(2, rec.getAdapter().getItemCount());
        assertEquals("5.0", text(row(rec, 0), R.id.tv1));
        assertEquals("0.0", text(row(rec, 1), R.id.tv1));
        click(row(rec, 0).findViewById(R.id.tv2));
        Intent dial = next(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
        // The second supplier's phone "12345" is rejected with a toast instead of starting a dial.
        click(row(rec, 1).findViewById(R.id.tv2));
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        click(row(rec, 0));
        Activity sheet = start(detail);
        assertEquals(s.getId(), (Long) sheet.getIntent().getLongExtra("supplierId", 0));

        // less bought on the sheet: on return both tabs reload and 白菜 moves to 采购中
        key(sheet.findViewById(R.id.rec), "0101", R.id.tv5, "4");
        sheet.finish();
        returnTo(detail, sheet);
        assertEquals("采购量: 4.0", text(detail, R.id.tv_purchase_num));
        detail.finish();
        returnTo(progress, detail);
        assertEquals(2, buying.getAdapter().getItemCount());
        assertEquals(0, bought.getAdapter().getItemCount());

        // a new supplier takes 白菜 on its sheet: the detail lists it with its quantity
        SupplierBean third = supplier("菜农C", "13900000001");
        Intent in = new Intent(MainApp.context, PurchaseStateDetailActivity.class).putExtra("supplierId", third.getId());
        sheet = Robolectric.buildActivity(PurchaseStateDetailActivity.class, in).setup().get();
        click(sheet.findViewById(R.id.tv_add));
        Activity add = start(sheet);
        search(add, "白菜");
        click(row(add.findViewById(R.id.rec), 0));
        returnTo(sheet, add);
        key(sheet.findViewById(R.id.rec), "0101", R.id.tv5, "1");
        click(find(buying, "0101").findViewById(R.id.tv6));
        detail = start(progress);
        assertEquals("采购量: 5.0", text(detail, R.id.tv_purchase_num));
        rec = detail.findViewById(R.id.rec);
        assertEquals(3, rec.getAdapter().getItemCount());
        assertEquals("菜农C 1.0", text(row(rec, 2), R.id.tv0) + " " + text(row(rec, 2), R.id.tv1));
    }

    // ---- helpers

    /** Two stores' passed orders today (白菜 2+3, 猪肉 1.5 of zhao; 番茄 of nobody) and one still being checked. */
    private void placePassedOrders() throws Exception {
        // Posts three orders for today, then marks only the first two as checked. That makes goods
        // 2 appear only on an unchecked order.
        SCMAPIService api = SCMAPIUtil.getInstance().getApiService();
        String a = order(5, "c-2-3", 2, "[{\"id\":1,\"g_id\":1,\"orderNum\":\"2\"},{\"id\":2,\"g_id\":4,\"orderNum\":\"1.5\"}]");
        String b = order(6, "c-3-4", 3, "[{\"id\":3,\"g_id\":1,\"orderNum\":\"3\"},{\"id\":4,\"g_id\":3,\"orderNum\":\"5\"}]");
        String c = order(7, "c-3-5", 3, "[{\"id\":5,\"g_id\":2,\"orderNum\":\"9\"}]");
        api.uploadPlaceorder(json("[" + a + "," + b + "," + c + "]")).toBlocking().first();
        api.uploadOrderCheckedData(json("[" + a + "," + b + "]")).toBlocking().first();
    }

    /**
     * The date is the current time, so every order falls on the day the plan pulls.
     */
    private static String order(int id, String code, int org, String items) {
        return "{\"id\":" + id + ",\"code\":\"" + code + "\",\"date\":" + System.currentTimeMillis() + ",\"orgId\":" + org
                + ",\"accountId\":3,\"status\":1,\"total\":1,\"orderItems\":" + items + "}";
    }

    private static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json"), s);
    }

    private PurchasePlainActivity openPlan() throws Exception {
        return (PurchasePlainActivity) open(home, 0);
    }

    /**
     * The refresh listener is called directly because pulling is asynchronous. The wait returns
     * once the adapter holds data and would not end if a pull returned nothing.
     */
    private void pull(PurchasePlainActivity plan) throws Exception {
        refreshListener(plan).onRefresh();
        TestEnv.waitFor(() -> adapter(plan).getData().size() > 0);
    }

    /** Today's plan (白菜 5, 猪肉 1.5) made on the screen, and 菜农A selling 白菜, 土豆 and 猪肉 (stored price 20). */
    private SupplierBean supplierWithPlan() throws Exception {
        placePassedOrders();
        PurchasePlainActivity plan = openPlan();
        pull(plan);
        click(plan.findViewById(R.id.tv_create));
        // Links goods 1, 2 and 4 and stores a price only for goods 0201, so the other goods start
        // without a price.
        SupplierBean s = supplier("菜农A", "13900000000");
        link(s, 1L);
        link(s, 2L);
        link(s, 4L);
        UnivalenceDaoc.insert(new UnivalencesBean(null, s.getId(), "0201", 20));
        return s;
    }

    private SupplierBean supplier(String name, String phone) {
        SupplierBean s = new SupplierBean();
        s.setName(name);
        s.setPhone(phone);
        SupplierDaoc.insert(s);
        return s;
    }

    /**
     * Besides the join row, it raises the bean's goods count by hand and saves it, then resets its
     * goods relation so the next read sees the new link.
     */
    private void link(SupplierBean s, long goodsId) {
        Suppliers_goods sg = new Suppliers_goods();
        sg.setSupplierId(s.getId());
        sg.setGoodsId(goodsId);
        Suppliers_GoodsDaoc.insert(sg);
        s.setBelonggoodscount(s.getBelonggoodscount() + 1);
        SupplierDaoc.update(s);
        s.resetGoods();
    }

    /**
     * Clicks a row of the given list and launches whatever intent that click started.
     */
    private Activity open(Activity from, int menu) throws Exception {
        click(row(from.findViewById(R.id.rec), menu));
        return start(from);
    }

    /** The next started intent, past the permission request that the login screen may have queued. */
    private static Intent next(Activity from) {
        Intent in = shadowOf(from).getNextStartedActivity();
        while (in != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(in.getAction())) {
            in = shadowOf(from).getNextStartedActivity();
        }
        return in;
    }

    private static Activity start(Activity from) {
        return TestEnv.launch(next(from));
    }

    private Activity openEditor(Activity goods) throws Exception {
        click(goods.findViewById(R.id.tv_edit));
        return start(goods);
    }

    /** Hands a finished child's result to the activity that started it. */
    private static void returnTo(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        TestEnv.idle();
    }

    /**
     * SwipeRefreshLayout has no getter for its listener, so the private mListener field is read by
     * reflection; renaming that field in the library breaks every pull.
     */
    private static SwipeRefreshLayout.OnRefreshListener refreshListener(Activity a) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) f.get(a.findViewById(R.id.swf));
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity a) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rec)).getAdapter();
    }

    /**
     * Joins the four text columns with spaces, giving strings such as code, name, unit and
     * quantity.
     */
    private static String rowText(Activity a, int pos) {
        View r = row(a.findViewById(R.id.rec), pos);
        return text(r, R.id.tv0) + " " + text(r, R.id.tv1) + " " + text(r, R.id.tv2) + " " + text(r, R.id.tv3);
    }

    private static RecyclerView page(Activity progress, int i) {
        android.support.v4.app.FragmentActivity fa = (android.support.v4.app.FragmentActivity) progress;
        // The tab index relies on the fragment manager listing fragments in page order.
        return fa.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.rec);
    }

    /** Enters a number on the NumberKeyboardPop that a tap on the goods' column opens. */
    private static void key(RecyclerView rec, String code, int column, String number) {
        click(find(rec, code).findViewById(column));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View k = pop.getContentView();
        click(k.findViewById(R.id.bt_delete));
        int[] digits = {R.id.bt_0, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6, R.id.bt_7, R.id.bt_8, R.id.bt_9};
        for (char c : number.toCharArray()) {
            click(k.findViewById(c == '.' ? R.id.bt_doint : digits[c - '0']));
        }
        click(k.findViewById(R.id.bt_enter));
    }

    /**
     * Matches the code in each row's tv0 column and fails the test when no row has it.
     */
    private static View find(RecyclerView rec, String code) {
        for (int i = 0; i < rec.getAdapter().getItemCount(); i++) {
            View r = row(rec, i);
            if (code.equals(text(r, R.id.tv0))) return r;
        }
        throw new AssertionError("no row " + code);
    }

    /**
     * Fires the keyboard's search action on the field, then runs the posted work so the list is
     * updated.
     */
    private static void search(Activity a, String what) {
        EditText et = a.findViewById(R.id.et);
        et.setText(what);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestEnv.idle();
    }

    /**
     * The list is laid out first because a view holder exists only for rows that have been laid
     * out. The 6000-pixel height is there so that every row in these tests gets one.
     */
    private static View row(RecyclerView rec, int pos) {
        layout(rec);
        RecyclerView.ViewHolder vh = rec.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos, vh);
        return vh.itemView;
    }

    private static void layout(View v) {
        // Fixed exact sizes are used because Robolectric windows do not measure themselves here.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
    }

    private static String clickToast(Activity a, int id) {
        click(a.findViewById(id));
        return ShadowToast.getTextOfLatestToast();
    }

    private static void click(View v) {
        // performClick returns true only when a click listener handled the click, so a view with
        // no handler fails the test.
        assertTrue(v.performClick());
        TestEnv.idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
