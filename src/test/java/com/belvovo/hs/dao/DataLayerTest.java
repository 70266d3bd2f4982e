/*
 * Robolectric tests of the static Daoc helpers, run against the greenDAO session that
 * MainApp.getDaoInstant() exposes. setUp stores three goods with ids 101 to 103 and codes A01 to
 * A03. Each test then links them to orders, templates, suppliers, purchase items or employees
 * through link beans, and reads them back through the beans' to-many getters. Two tests also
 * serialize with Gson to check which relations end up in upload JSON.
 */
package com.belvovo.hs.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.OrderBean;
import com.belvovo.hs.bean.OrderItemBean;
import com.belvovo.hs.bean.PurchaseDetailBean;
import com.belvovo.hs.bean.PurchaseItemBean;
import com.belvovo.hs.bean.SupplierBean;
import com.belvovo.hs.bean.Suppliers_goods;
import com.belvovo.hs.bean.TemplateBean;
import com.belvovo.hs.bean.TemplateSingleBean;
import com.belvovo.hs.bean.Template_GoodsBean;
import com.belvovo.hs.bean.Template_GoodsSingleBean;
import com.belvovo.hs.model.purchase.dao.PurchaseDetailDaoc;
import com.belvovo.hs.model.purchase.dao.PurchaseItemDaoc;
import com.belvovo.hs.model.purchase.dao.SupplierDaoc;
import com.belvovo.hs.utils.DateUtil;
import com.belvovo.hs.utils.Goods2PlaceorderItemUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The data jobs through the Daoc helpers, on the database MainApp opens at start.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * The same instances stay in use after insert, so tests can call their relation getters
     * directly, as with pear.getSuppliers().
     */
    private Goods apple, pear, plum;

    @Before
    public void setUp() {
        apple = goods(101L, "apple", "A01");
        pear = goods(102L, "pear", "A02");
        plum = goods(103L, "plum", "A03");
        // Every test starts from these three rows, each with em_id -1, which matches no employee
        // inserted in these tests.
        GoodsDaoc.insertAsyn(Arrays.asList(apple, pear, plum));
    }

    @Test
    public void appStartCreatesEveryTable() {
        int tables = 0;
        for (AbstractDao<?, ?> dao : MainApp.getDaoInstant().getAllDaos()) {
            // count() runs a query on the table, so a DAO whose table was not created throws here
            // instead of just being counted.
            dao.count();
            tables++;
        }
        // One table per registered DAO; adding or removing an entity changes this count.
        assertEquals(19, tables);
    }

    @Test
    public void orderWithItemsIsReadBackByDayAndOrg() {
        // Built as EditPlaceOrderFragment.createPlaceorder does, dated as the upload does.
        apple.setTemp_orderNum("3");
        // These temporary quantities become the items' orderNum, traced below as apple x3 and pear
        // x5.
        pear.setTemp_orderNum("5");
        OrderBean order = order(12L, "today");
        // The returned row id is the foreign key handed to goods2placeorder, so items are built
        // only after the order exists.
        long orderId = OrderDaoc.insert(order);
        OrderItemDaoc.insertAsyn(new Goods2PlaceorderItemUtils().goods2placeorder(orderId, Arrays.asList(apple, pear)));
        // The date is set after the items and written with update, mirroring an upload that stamps
        // the order later.
        order.setDate(System.currentTimeMillis());
        OrderDaoc.update(order);
        OrderBean old = order(12L, "yesterday");
        // One second after yesterday's start falls inside yesterday's range and outside today's.
        old.setDate(DateUtil.getYestodayLenth().getStart_time() + 1000);
        OrderDaoc.insert(old);
        OrderBean otherOrg = order(13L, "other");
        otherOrg.setDate(System.currentTimeMillis());
        OrderDaoc.insert(otherOrg);

        // The org-13 order, also dated now, is excluded by the org id, leaving one result.
        List<OrderBean> today = OrderDaoc.querTimeLenthOrders(DateUtil.getTodayLenday(), 12L);
        assertEquals(1, today.size());
        assertEquals("today", today.get(0).getCode());
        assertEquals("yesterday", OrderDaoc.querTimeLenthOrders(DateUtil.getYestodayLenth(), 12L).get(0).getCode());
        // No match yields null rather than an empty list.
        assertNull(OrderDaoc.querTimeLenthOrders(DateUtil.getBeforeYestodayLenth(), 12L));

        List<OrderItemBean> items = OrderDaoc.findById(orderId).getOrderItems();
        assertEquals(2, items.size());
        List<String> lines = new ArrayList<>();
        for (OrderItemBean item : items) {
            lines.add(item.getGood().getName() + "x" + item.getOrderNum());
        }
        // Item order from the relation is not fixed, so the lines are sorted before comparing.
        Collections.sort(lines);
        assertEquals(Arrays.asList("applex3", "pearx5"), lines);

        // The order list shows the newest first.
        List<OrderBean> all = OrderDaoc.findByOrgId(12L);
        // OrderBean's natural order puts the most recent date first, so "today" comes before
        // "yesterday".
        Collections.sort(all);
        assertEquals("today", all.get(0).getCode());

        // OrderActivity uploads with the expose-only Gson: the items go along, the goods do not.
        String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(all.get(0));
        assertTrue(json, json.contains("\"orderItems\":[{") && json.contains("\"orderNum\":\"3\""));
        assertTrue(json, !json.contains("apple"));
    }

    @Test
    public void templateGoodsComeThroughTheirOwnLinkTable() {
        TemplateBean template = new TemplateBean();
        // Id 100 is reused for the TemplateSingleBean below, so the two link tables must keep
        // their goods apart.
        template.setId(100L);
        template.setName("weekly");
        TemplateDaoc.insert(template);
        Template_GoodsDaoc.insertAsyn(Arrays.asList(templateLink(100L, apple), templateLink(100L, plum)));
        // A shop's downloaded template with the same id keeps its own goods.
        TemplateSingleBean single = new TemplateSingleBean();
        single.setId(100L);
        single.setIsActivate(true);
        TemplateSingleDaoc.insertOrReplace(single);
        Template_GoodsSingleBean singleLink = new Template_GoodsSingleBean();
        singleLink.setTemplateId(100L);
        singleLink.setGoodsId(pear.getG_id());
        Template_GoodsSingleDaoc.insertOrReplace(singleLink);

        // Template 100 sees apple and plum through Template_GoodsBean, and the single template
        // sees only pear through its own link table.
        assertEquals(Arrays.asList("apple", "plum"), names(TemplateDaoc.findById(100L).getGoods()));
        assertEquals(Arrays.asList("pear"), names(TemplateSingleDaoc.loadAll().get(0).getGoods()));

        Template_GoodsDaoc.deleteByTemplate_id(100L);
        // resetGoods drops the cached to-many list; without it, getGoods would return the list
        // loaded before the links were deleted.
        template.resetGoods();
        assertTrue(template.getGoods().isEmpty());
    }

    @Test
    public void supplierGoodsAndGoodsSuppliers() {
        SupplierBean fruitCo = supplier("FruitCo");
        SupplierBean farm = supplier("Farm");
        // Written as SupplierGoodsEditActivity and TempAddGoodsForSupplierActivity do.
        Suppliers_GoodsDaoc.insertAsyn(Arrays.asList(supplierLink(fruitCo, apple), supplierLink(fruitCo, pear)));
        // Farm also links apple, so code A01 ends up with two suppliers, while pear has one and
        // plum none.
        Suppliers_GoodsDaoc.insert(supplierLink(farm, apple));

        assertEquals(Arrays.asList("apple", "pear"), names(SupplierDaoc.queryById(fruitCo.getId()).getGoods()));
        List<String> suppliers = new ArrayList<>();
        for (SupplierBean s : GoodsDaoc.queryByCode_unique("A01").getSuppliers()) {
            suppliers.add(s.getName());
        }
        Collections.sort(suppliers);
        assertEquals(Arrays.asList("Farm", "FruitCo"), suppliers);
        assertTrue(pear.getSuppliers().size() == 1 && plum.getSuppliers().isEmpty());

        // Deleting FruitCo's links leaves Farm's link to apple untouched, as the last assert
        // checks.
        Suppliers_GoodsDaoc.deleteBySupplier_id(fruitCo.getId());
        // The goods list was already loaded above, so it is reset before it can show the deletion.
        fruitCo.resetGoods();
        assertTrue(fruitCo.getGoods().isEmpty());
        assertEquals(Arrays.asList("apple"), names(farm.getGoods()));
    }

    @Test
    public void purchaseItemDetailsFollowTheIdTheyAreWrittenWith() {
        PurchaseItemBean bought = purchaseItem(apple);
        PurchaseItemBean untouched = purchaseItem(pear);
        // Both items are stored, but only bought gets a detail; untouched proves details are
        // matched by purchase id, not by goods or date.
        PurchaseItemDaoc.insertAsyn(Arrays.asList(bought, untouched));
        SupplierBean fruitCo = supplier("FruitCo");
        // As PurchaseStateDetailActivity.createPurchaseDetailBean builds it.
        PurchaseDetailBean detail = new PurchaseDetailBean();
        detail.setG_id(apple.getG_id());
        // bought.getId() is the id assigned by the insert above, so this must run after insertAsyn
        // has stored the item.
        detail.setPurchaseId(bought.getId());
        detail.setDate(DateUtil.getDate());
        detail.setPurchasenum(4);
        detail.setSupplierId(fruitCo.getId());
        PurchaseDetailDaoc.insertOrReplace(detail);

        List<PurchaseDetailBean> details = PurchaseItemDaoc.queryById(bought.getId()).getPurchaseDetails();
        assertEquals(1, details.size());
        // The purchase number is compared as a floating value with zero tolerance.
        assertEquals(4, details.get(0).getPurchasenum(), 0);
        assertEquals("FruitCo", details.get(0).getSupplier().getName());
        assertTrue(untouched.getPurchaseDetails().isEmpty());
        // Both items were dated with DateUtil.getDate(), so the date query over getDate4() returns
        // both.
        assertEquals(2, PurchaseItemDaoc.queryBydate(DateUtil.getDate4()).size());
    }

    @Test
    public void employeeLoginLooksUpNameAndPassword() {
        // Roles 1 and 2; only the role-2 employee (id 8) comes back from findAllPurchasers.
        EmployeeDaoc.insertAsyn(Arrays.asList(employee(7L, "li", "123", 1), employee(8L, "wang", "456", 2)));

        assertEquals(7L, (long) EmployeeDaoc.queryByNameAndPw("li", "123").getEm_id());
        // A right name with a wrong password finds nothing and returns null.
        assertNull(EmployeeDaoc.queryByNameAndPw("li", "456"));
        List<EmployeeBean> purchasers = EmployeeDaoc.findAllPurchasers();
        assertEquals(1, purchasers.size());
        plum.setEm_id(8L);
        // The purchaser's goods were not yet read, so the lazy getGoods below loads them after
        // this update and includes plum.
        GoodsDaoc.update(plum);
        assertEquals(Arrays.asList("plum"), names(purchasers.get(0).getGoods()));

        // PurchaserActivity uploads purchasers with their goods through a plain Gson, after the
        // edit screen has resolved each goods' purchaser.
        assertEquals("wang", plum.getEmp().getName());
        // Plain Gson writes every loaded field, so the goods list filled by getGoods is part of
        // each purchaser's JSON.
        String json = new Gson().toJson(purchasers);
        assertTrue(json, json.contains("\"goods\":[{") && json.contains("plum"));
    }

    private static Goods goods(long id, String name, String code) {
        Goods goods = new Goods();
        goods.setG_id(id);
        goods.setName(name);
        goods.setCode(code);
        // em_id -1 leaves new goods unassigned until a test sets a real employee id, as the
        // purchaser test does for plum.
        goods.setEm_id(-1L);
        return goods;
    }

    private static List<String> names(List<Goods> list) {
        List<String> names = new ArrayList<>();
        for (Goods goods : list) {
            names.add(goods.getName());
        }
        // Sorted so callers can compare against a fixed list whatever order the query returned.
        Collections.sort(names);
        return names;
    }

    private static OrderBean order(Long orgId, String code) {
        OrderBean order = new OrderBean();
        order.setOrgId(orgId);
        order.setCode(code);
        order.setStatus(1);
        return order;
    }

    private static Template_GoodsBean templateLink(long templateId, Goods goods) {
        Template_GoodsBean link = new Template_GoodsBean();
        link.setTemplateId(templateId);
        link.setGoodsId(goods.getG_id());
        return link;
    }

    private static SupplierBean supplier(String name) {
        SupplierBean supplier = new SupplierBean();
        supplier.setName(name);
        // Inserted at once so getId() holds the assigned key that supplierLink and detail records
        // use.
        SupplierDaoc.insertOrReplace(supplier);
        return supplier;
    }

    private static Suppliers_goods supplierLink(SupplierBean supplier, Goods goods) {
        Suppliers_goods link = new Suppliers_goods();
        link.setSupplierId(supplier.getId());
        link.setGoodsId(goods.getG_id());
        return link;
    }

    private static PurchaseItemBean purchaseItem(Goods goods) {
        PurchaseItemBean item = new PurchaseItemBean();
        item.setG_id(goods.getG_id());
        item.setDate(DateUtil.getDate());
        // Not inserted; callers store the items themselves so the ids are assigned together.
        return item;
    }

    private static EmployeeBean employee(Long id, String name, String pwd, int role) {
        EmployeeBean employee = new EmployeeBean();
        employee.setEm_id(id);
        employee.setName(name);
        employee.setPwd(pwd);
        employee.setBillRoles(role);
        return employee;
    }
}
