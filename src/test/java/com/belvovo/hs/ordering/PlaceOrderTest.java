/*
 * Tests PlaceOrderActivity as opened from the order list: its template page, preview page and
 * all-goods page. It then covers saving, reopening an order to edit it, and the locked state.
 * Tests open the list with openOrders, start the editor from tv_add through add, find pages by
 * fragment tag, and enter quantities through quantity's keypad. Results come from the local order
 * and item tables, with items giving one order's goods-to-quantity map. After saving, backToOrders
 * destroys the editor and resumes the list so it can be checked.
 */
package com.belvovo.hs.ordering;

import static com.belvovo.hs.ordering.Ordering.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.R;
import com.belvovo.hs.TestEnv;
import com.belvovo.hs.activity.OrderActivity;
import com.belvovo.hs.activity.PlaceOrderActivity;
import com.belvovo.hs.bean.OrderBean;
import com.belvovo.hs.bean.OrderItemBean;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.dao.OrderDaoc;
import com.belvovo.hs.dao.OrderItemDaoc;

import java.util.List;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Placing a new order and editing one (PlaceOrderActivity's three pages). */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderTest {
    @After
    public void tearDown() {
        TestEnv.stop();
    }

    /**
     * Returns the controller rather than the activity, so tests can later destroy or recreate the
     * editor.
     */
    private static ActivityController<PlaceOrderActivity> add(OrderActivity orders) {
        orders.findViewById(R.id.tv_add).performClick();
        TestEnv.idle();
        return next(orders);
    }

    /**
     * A TreeMap sorts by goods id, so its toString gives a fixed text such as {1=3, 3=4, 4=2}.
     */
    private static TreeMap<Long, String> items(long orderId) {
        TreeMap<Long, String> m = new TreeMap<>();
        for (OrderItemBean i : OrderItemDaoc.loadAll()) if (i.getOrderId() == orderId) m.put(i.getG_id(), i.getOrderNum());
        return m;
    }

    @Test
    public void newOrderFromTemplateAndAllGoods() {
        OrderActivity orders = openOrders();
        ActivityController<PlaceOrderActivity> ctl = add(orders);
        PlaceOrderActivity place = ctl.get();
        View p0 = page(place, Constans.fragment_tag_placeorder);
        View goods = p0.findViewById(R.id.rec);
        // the template's goods by category: 全部 first, then the type names
        assertEquals(3, count(p0.findViewById(R.id.rec_categroy)));
        assertEquals("全部", text(row(p0.findViewById(R.id.rec_categroy), 0), R.id.tv_category));
        assertEquals(5, count(goods));
        assertEquals("白菜", text(row(goods, 0), R.id.tv_1));
        // The leading C clears the field first, so row 0 gets exactly 3 and row 3 gets 2.
        quantity(place, goods, 0, "C3");
        quantity(place, goods, 3, "C2");
        assertEquals("3", text(row(goods, 0), R.id.tv_4));
        row(p0.findViewById(R.id.rec_categroy), 1).performClick();
        assertEquals("肉类: 猪肉, 鸡蛋", 2, count(goods));

        // page 1 previews the two chosen goods; page 2 lists all goods by type and adds one more
        place.findViewById(R.id.tv_preview).performClick();
        TestEnv.idle();
        View p1 = page(place, Constans.fragment_tag_editplaceorder);
        assertEquals(2, count(p1.findViewById(R.id.rec)));
        p1.findViewById(R.id.iv_add).performClick();
        TestEnv.idle();
        View p2 = page(place, Constans.fragment_tag_placeorderallgoods);
        // The bottom bar hides while the all-goods page is open and returns after iv_back. The
        // preview then lists the third goods.
        assertEquals(View.GONE, place.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("0103", text(row(p2.findViewById(R.id.rec_goods), 2), R.id.tv_1));
        quantity(place, p2.findViewById(R.id.rec_goods), 2, "C4");
        p2.findViewById(R.id.iv_back).performClick();
        TestEnv.idle();
        assertEquals(View.VISIBLE, place.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(3, count(p1.findViewById(R.id.rec)));

        p1.findViewById(R.id.iv_sure).performClick();
        TestEnv.idle();
        confirm(true);
        // The order is built from template row 0 (goods 1 = 3), template row 3 (goods 4 = 2) and
        // all-goods row 2 (goods 3 = 4). That gives total 3 and a code of 14 digits followed by
        // -2-3 for org 2 and account 3.
        assertTrue(place.isFinishing());
        List<OrderBean> all = OrderDaoc.loadAll();
        assertEquals(1, all.size());
        OrderBean o = all.get(0);
        assertEquals(1, o.getStatus());
        assertEquals(3, o.getTotal());
        assertTrue(o.getCode(), o.getCode().matches("\\d{14}-2-3"));
        assertEquals("{1=3, 3=4, 4=2}", items(o.getId()).toString());

        // back on the list the new order shows; a second new order today asks first
        backToOrders(ctl);
        assertEquals(1, count(orders.findViewById(R.id.rec)));
        assertEquals("未提交(下单)", text(row(orders.findViewById(R.id.rec), 0), R.id.tv_status));
        while (shadowOf(orders).getNextStartedActivity() != null) ;
        orders.findViewById(R.id.tv_add).performClick();
        TestEnv.idle();
        assertEquals("今日已有订单,是否还需新增订单?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_confirmdialog_title));
        // Nothing starts until the confirmation dialog is accepted.
        assertNull(shadowOf(orders).getNextStartedActivity());
        confirm(true);
        assertEquals(PlaceOrderActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void zeroOrEmptyQuantityRemovesTheGoods() {
        PlaceOrderActivity place = add(openOrders()).get();
        View goods = page(place, Constans.fragment_tag_placeorder).findViewById(R.id.rec);
        // Each case first enters 7, so it starts with one selected goods. Then 0, an empty field
        // or 0.0 removes that goods and blanks its quantity.
        for (String zero : new String[]{"C0", "C", "C0.0"}) {
            quantity(place, goods, 1, "C7");
            assertEquals(1, PlaceOrderActivity.select_goods.size());
            quantity(place, goods, 1, zero);
            assertEquals(zero, 0, PlaceOrderActivity.select_goods.size());
            assertEquals("", text(row(goods, 1), R.id.tv_4));
        }
        // on the preview page a zero also takes the row out of the list
        quantity(place, goods, 0, "C1");
        quantity(place, goods, 1, "C2");
        place.findViewById(R.id.tv_preview).performClick();
        TestEnv.idle();
        View list = page(place, Constans.fragment_tag_editplaceorder).findViewById(R.id.rec);
        // Zeroing row 1 on the preview removes it, leaving only 白菜 in the list and in
        // select_goods.
        quantity(place, list, 1, "C0");
        assertEquals(1, count(list));
        assertEquals("白菜", text(row(list, 0), R.id.tv_1));
        assertEquals(1, PlaceOrderActivity.select_goods.size());
    }

    @Test
    public void noGoodsTypesYet() {
        OrderActivity orders = openOrders();
        // With the goods types deleted, the all-goods page is empty while the template page still
        // lists 5 goods.
        MainApp.getDaoInstant().getGoodsTypeDao().deleteAll();
        PlaceOrderActivity place = add(orders).get();
        assertEquals(0, count(page(place, Constans.fragment_tag_placeorderallgoods).findViewById(R.id.rec_goods)));
        assertEquals(5, count(page(place, Constans.fragment_tag_placeorder).findViewById(R.id.rec)));
    }

    @Test
    public void editAnOrderRewritesItsItems() {
        OrderActivity orders = openOrders();
        ActivityController<PlaceOrderActivity> ctl = add(orders);
        PlaceOrderActivity place = ctl.get();
        View goods = page(place, Constans.fragment_tag_placeorder).findViewById(R.id.rec);
        quantity(place, goods, 0, "C3");
        quantity(place, goods, 1, "C5");
        place.findViewById(R.id.tv_preview).performClick();
        TestEnv.idle();
        page(place, Constans.fragment_tag_editplaceorder).findViewById(R.id.iv_sure).performClick();
        TestEnv.idle();
        confirm(true);
        backToOrders(ctl);

        // tap the row: its goods come back with their quantities (also after a rotation), one is
        // changed and one dropped
        row(orders.findViewById(R.id.rec), 0).performClick();
        ctl = next(orders);
        // recreate imitates a rotation, and the quantities 3 and 5 must survive it.
        ctl.recreate();
        TestEnv.idle();
        PlaceOrderActivity edit = ctl.get();
        goods = page(edit, Constans.fragment_tag_placeorder).findViewById(R.id.rec);
        assertEquals("3", text(row(goods, 0), R.id.tv_4));
        assertEquals("5", text(row(goods, 1), R.id.tv_4));
        // Emptying row 0 drops goods 1 and row 1 becomes 8. The one order is rewritten to {2=8}
        // with total 1, and no second order is made.
        quantity(edit, goods, 0, "C");
        quantity(edit, goods, 1, "C8");
        edit.findViewById(R.id.tv_preview).performClick();
        TestEnv.idle();
        page(edit, Constans.fragment_tag_editplaceorder).findViewById(R.id.iv_sure).performClick();
        TestEnv.idle();
        // An existing order asks for a confirmation with a different title than a new one.
        assertEquals("确认修改单据?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_confirmdialog_title));
        confirm(true);
        OrderBean o = OrderDaoc.loadAll().get(0);
        assertEquals(1, OrderDaoc.loadAll().size());
        assertEquals(1, o.getTotal());
        assertEquals("{2=8}", items(o.getId()).toString());
        backToOrders(ctl);

        // under check (2) the quantities are locked and the preview has no add / confirm
        o.setStatus(2);
        OrderDaoc.update(o);
        row(orders.findViewById(R.id.rec), 0).performClick();
        // The explicit type argument is needed because a chained call gives next no target type,
        // so get() would otherwise return a plain Activity.
        PlaceOrderActivity locked = Ordering.<PlaceOrderActivity>next(orders).get();
        row(page(locked, Constans.fragment_tag_placeorder).findViewById(R.id.rec), 1).findViewById(R.id.tv_4).performClick();
        TestEnv.idle();
        // Tapping a quantity while the order is under check only toasts, and the preview's confirm
        // button is gone.
        assertEquals("当前状态不允许修改订单量", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page(locked, Constans.fragment_tag_editplaceorder).findViewById(R.id.iv_sure).getVisibility());
    }
}
