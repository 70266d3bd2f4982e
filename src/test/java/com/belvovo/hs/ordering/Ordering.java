package com.belvovo.hs.ordering;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belvovo.hs.R;
import com.belvovo.hs.TestEnv;
import com.belvovo.hs.activity.OrderActivity;
import com.belvovo.hs.activity.PlaceOrderActivity;
import com.belvovo.hs.bean.OrderBean;
import com.belvovo.hs.bean.OrderItemBean;
import com.belvovo.hs.dao.OrderDaoc;
import com.belvovo.hs.dao.OrderItemDaoc;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Steps of the store staff's ordering screens, as a user takes them. */
final class Ordering {
    private Ordering() {
    }

    static ActivityController<OrderActivity> orders;

    /** Store md1 (org 2), staff zhang: home menu → "订单". */
    static OrderActivity openOrders() {
        TestEnv.start("md1", "123456");
        TestEnv.connect("md1", "123456");
        Activity home = TestEnv.login("zhang", "1111");
        TestEnv.idle();
        row(home.findViewById(R.id.rec), 1).performClick();
        orders = next(home);
        return orders.get();
    }

    /** Creates and resumes the activity that `from` started last; the controller drives it on. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> next(Activity from) {
        Intent in = shadowOf(from).getNextStartedActivity();
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(in.getComponent().getClassName()), in).setup();
            TestEnv.idle();
            return c;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The user comes back to the order list from the editor, which is gone. */
    static void backToOrders(ActivityController<? extends Activity> editor) {
        editor.pause().stop().destroy();
        orders.pause().stop().restart().start().resume();
        TestEnv.idle();
    }

    static View row(View rec, int position) {
        RecyclerView r = (RecyclerView) rec;
        TestEnv.idle();
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 5000);
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(View rec) {
        return ((RecyclerView) rec).getAdapter().getItemCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a row's quantity, types the keys (a digit, "." or "C" for 清空) on the keyboard, then 确定. */
    static void quantity(Activity a, View rec, int position, String keys) {
        row(rec, position).findViewById(R.id.tv_4).performClick();
        TestEnv.idle();
        View pop = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        int[] digits = {R.id.bt_0, R.id.bt_1, R.id.bt_2, R.id.bt_3, R.id.bt_4, R.id.bt_5, R.id.bt_6,
                R.id.bt_7, R.id.bt_8, R.id.bt_9};
        for (char c : keys.toCharArray()) {
            int id = c == '.' ? R.id.bt_doint : c == 'C' ? R.id.bt_delete : digits[c - '0'];
            pop.findViewById(id).performClick();
            TestEnv.idle();
        }
        pop.findViewById(R.id.bt_enter).performClick();
        TestEnv.idle();
    }

    static View page(PlaceOrderActivity a, String tag) {
        return a.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Calls the stubs/ server as another device or the head office would; GET when body is null. */
    static String call(String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestEnv.baseUrl + "supply_chain_erp/" + path).openConnection();
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A local order of store 2 with one item per (goods id, quantity) pair. */
    static OrderBean order(String code, long date, int status, Object... items) {
        OrderBean o = new OrderBean(null, code, date, 2L, 3L, status, items.length / 2, "", "");
        long id = OrderDaoc.insert(o);
        for (int i = 0; i < items.length; i += 2) OrderItemDaoc.insert(new OrderItemBean(null, id, (Integer) items[i], (String) items[i + 1]));
        return o;
    }

    /** Clicks a button of the dialog shown last (ConfirmDialog). */
    static void confirm(boolean yes) {
        ShadowDialog.getLatestDialog().findViewById(yes ? R.id.bt_confirmdialog_confirm : R.id.bt_confirmdialog_cancel).performClick();
        TestEnv.idle();
    }
}
