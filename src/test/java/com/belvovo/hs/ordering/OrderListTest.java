/*
 * Tests the store staff's order list: its day filters and status labels, upload, pull to refresh,
 * and the long-press delete and change actions. Each test opens the list through openOrders,
 * builds local orders with order, and checks local status or the server's stored orders through
 * call. The helpers here click a filter and read the adapter's codes, find a row by code under the
 * all filter, tick and upload rows, and pick an entry from a row's popup. tearDown stops the
 * environment that openOrders started.
 */
package com.belvovo.hs.ordering;

import static com.belvovo.hs.ordering.Ordering.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.belvovo.hs.R;
import com.belvovo.hs.TestEnv;
import com.belvovo.hs.activity.OrderActivity;
import com.belvovo.hs.activity.PlaceOrderActivity;
import com.belvovo.hs.adapter.OrderAdapter;
import com.belvovo.hs.bean.OrderBean;
import com.belvovo.hs.dao.OrderDaoc;
import com.belvovo.hs.dao.OrderItemDaoc;
import com.belvovo.hs.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The order list: day filters, upload, pull to refresh, delete and change request. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86 400 000.
     */
    private static final long DAY = 86400000L;

    @After
    public void tearDown() {
        TestEnv.stop();
    }

    private static List<String> shown(OrderActivity a, int filter) {
        // Idling after the click lets the adapter hold the filtered data before its codes are read
        // in adapter order.
        a.findViewById(filter).performClick();
        TestEnv.idle();
        List<String> codes = new ArrayList<>();
        for (OrderBean o : ((OrderAdapter) ((RecyclerView) a.findViewById(R.id.rec)).getAdapter()).getData()) codes.add(o.getCode());
        return codes;
    }

    private static View rowOf(OrderActivity a, String code) {
        // Goes through today before all, so the all filter is applied freshly. The code's index in
        // that list is then used as the row's adapter position.
        shown(a, R.id.tb_today);
        List<String> codes = shown(a, R.id.rb_all);
        return row(a.findViewById(R.id.rec), codes.indexOf(code));
    }

    private static void tickAndUpload(OrderActivity a, String... codes) {
        // Ticks each row's checkbox and uploads, then waits for the success toast. Resetting the
        // toasts afterwards stops a later wait from matching this one.
        for (String c : codes) rowOf(a, c).findViewById(R.id.cb).performClick();
        a.findViewById(R.id.tv_upload).performClick();
        TestEnv.waitFor(() -> "上传成功!".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    private static void longPress(OrderActivity a, String code, int item) {
        // The long press opens a popup list read from the latest popup window. The item argument
        // picks an entry by position: the tests use 0 to delete and 1 to request a change.
        rowOf(a, code).performLongClick();
        TestEnv.idle();
        row(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rec), item).performClick();
    }

    private static int status(String code) {
        for (OrderBean o : OrderDaoc.loadAll()) if (o.getCode().equals(code)) return o.getStatus();
        // -1 when no local order has the code, which the tests use to detect a deletion.
        return -1;
    }

    @Test
    public void listLabelsAndDayFilterEdges() {
        OrderActivity a = openOrders();
        long today = DateUtil.getTodayStart(System.currentTimeMillis());
        long monday = DateUtil.getThisWeekLenth().getStart_time();
        // The dates sit one millisecond inside each edge. today - 1 is yesterday's last ms, today
        // - DAY - 1 is the last ms of the day before, monday - 1 ends last week's Sunday, and
        // monday - 7 × DAY - 1 falls in the week before last.
        order("today", today, 1, 1, "2", 2, "1");
        order("yesterdayEnd", today - 1, 2);
        order("beforeEnd", today - DAY - 1, 3);
        order("lastSundayEnd", monday - 1, 11);
        order("lastMonday", monday - 7 * DAY, 4);
        order("weekBefore", monday - 7 * DAY - 1, 13);
        // An org 3 order is stored locally too, but it must not show, so the list shows 6 of the
        // 7.
        OrderDaoc.insert(new OrderBean(null, "otherStore", today, 3L, 4L, 1, 0, "", ""));

        shown(a, R.id.tb_today);
        assertEquals(6, shown(a, R.id.rb_all).size());
        assertEquals("共6条", text(a.getWindow().getDecorView(), R.id.tv_total));
        // The statuses given above (1, 2, 3, 11, 4, 13) map in that order to these labels.
        String[] labels = {"未提交(下单)", "审核中(下单)", "已审核(下单)", "修改中(下单)", "废弃(下单)", "已删除(下单)"};
        String[] codes = {"today", "yesterdayEnd", "beforeEnd", "lastSundayEnd", "lastMonday", "weekBefore"};
        for (int i = 0; i < 6; i++) assertEquals(labels[i], text(rowOf(a, codes[i]), R.id.tv_status));
        assertEquals("2项条目", text(rowOf(a, "today"), R.id.tv_count));
        // The status 3 order's checkbox is disabled, so it cannot be ticked for upload.
        assertFalse(rowOf(a, "beforeEnd").findViewById(R.id.cb).isEnabled());

        assertEquals("[today]", shown(a, R.id.tb_today).toString());
        List<String> yesterday = shown(a, R.id.rb_yesterday);
        assertTrue(yesterday.contains("yesterdayEnd") && !yesterday.contains("today") && !yesterday.contains("beforeEnd"));
        List<String> before = shown(a, R.id.rb_before_yastody);
        assertTrue(before.contains("beforeEnd") && !before.contains("yesterdayEnd"));
        List<String> lastWeek = shown(a, R.id.rb_last_week);
        // Last week runs from its Monday 00:00 up to monday - 1, so both edge orders fall inside
        // and the ms before them falls outside.
        assertTrue(lastWeek.containsAll(List.of("lastSundayEnd", "lastMonday")));
        assertFalse(lastWeek.contains("weekBefore") || lastWeek.contains("today"));
        // back from an order, the list and the checked filter agree again
        orders.pause().stop().restart().start().resume();
        TestEnv.idle();
        // After the cycle the all filter is checked again and all 6 rows show.
        assertTrue(((RadioButton) a.findViewById(R.id.rb_all)).isChecked());
        assertEquals(6, count(a.findViewById(R.id.rec)));
    }

    @Test
    public void uploadGivesCheckingOrPassed() {
        OrderActivity a = openOrders();
        long now = System.currentTimeMillis();
        order("P", now, 1, 1, "3");
        order("Q", now - 1, 1, 2, "1");
        // Uploading with nothing ticked only toasts.
        a.findViewById(R.id.tv_upload).performClick();
        TestEnv.idle();
        assertEquals("请先选择", ShadowToast.getTextOfLatestToast());

        tickAndUpload(a, "P");
        // Only the ticked P is sent and moves to status 2, while Q stays at 1. The server's org 2
        // list holds P with quantity 3 and no Q.
        assertEquals(2, status("P"));
        assertEquals(1, status("Q"));
        String server = call("place_requestOrder2.do?orgId=2", null);
        assertTrue(server, server.contains("\"code\":\"P\"") && server.contains("\"orderNum\":\"3\"") && !server.contains("\"Q\""));

        // the head office passes P; a new upload answers P as passed and Q as under check
        long pId = OrderDaoc.loadAll().get(0).getId();
        call("place_uploadOrderCheckedData.do", "[{\"code\":\"P\",\"id\":" + pId + "}]");
        tickAndUpload(a, "P", "Q");
        assertEquals(3, status("P"));
        assertEquals(2, status("Q"));
    }

    @Test
    public void pullToRefreshMergesByCode() {
        OrderActivity a = openOrders();
        long now = System.currentTimeMillis();
        // Order S from another device is uploaded straight to the server. A refresh brings it in
        // with status 2 and its single item of quantity 6.
        String other = "[{\"id\":50,\"code\":\"S\",\"date\":" + now + ",\"orgId\":2,\"accountId\":3,\"status\":1,\"total\":1,"
                + "\"orderItems\":[{\"id\":70,\"orderId\":50,\"g_id\":5,\"orderNum\":\"6\"}]}]";
        call("place_uploadorder.do", other);
        a.refreshdata();
        TestEnv.waitFor(() -> status("S") == 2);
        assertEquals("6", OrderItemDaoc.loadAll().get(0).getOrderNum());

        order("local", now, 1, 1, "1");
        order("gone", now, 2, 2, "1");
        OrderBean up = order("U", now, 1, 3, "2");
        tickAndUpload(a, "U");
        up.setStatus(4);
        OrderDaoc.update(up);
        a.findViewById(R.id.tb_today).performClick();
        a.refreshdata();
        TestEnv.waitFor(() -> status("U") == 2);
        // Merging by code: local, never sent, stays at 1, and gone, at 2 locally but unknown to
        // the server, becomes 13. U, set to 4 locally, takes the server's 2 again.
        assertEquals(1, status("local"));
        assertEquals(13, status("gone"));
        // The refresh puts the filter back to all, which shows S, local, gone and U: 4 rows.
        assertTrue(((RadioButton) a.findViewById(R.id.rb_all)).isChecked());
        assertEquals(4, count(a.findViewById(R.id.rec)));
        // The second refresh does not duplicate S's item.
        assertEquals(1, OrderDaoc.findById(50).getOrderItems().size());
    }

    @Test
    public void deleteAndChangeRequest() {
        OrderActivity a = openOrders();
        long now = System.currentTimeMillis();
        for (String c : new String[]{"X", "Y", "Z"}) order(c, now, 1, 1, "1");
        tickAndUpload(a, "X", "Y", "Z");
        // Y and Z are marked checked on the server, while X stays under check.
        call("place_uploadOrderCheckedData.do", "[{\"code\":\"Y\",\"id\":0},{\"code\":\"Z\",\"id\":0}]");

        // under check on the server: it opens for changes (11) and the editor starts
        longPress(a, "X", 1);
        TestEnv.waitFor(() -> status("X") == 11);
        // Besides the status change, the list starts PlaceOrderActivity for X.
        assertEquals(PlaceOrderActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // already passed on the server: it turns to 3
        longPress(a, "Z", 1);
        TestEnv.waitFor(() -> status("Z") == 3);

        longPress(a, "X", 0);
        TestEnv.waitFor(() -> status("X") == -1);
        // Deleting X removes its item locally, leaving Y's and Z's, and removes X from the server.
        assertEquals(2, OrderItemDaoc.loadAll().size());
        assertFalse(call("place_requestOrder2.do?orgId=2", null).contains("\"X\""));
        // the server refuses to delete a passed order: it stays, as passed
        longPress(a, "Y", 0);
        TestEnv.waitFor(() -> status("Y") == 3);
        assertTrue(call("place_requestOrder2.do?orgId=2", null).contains("\"Y\""));
    }
}
