/*
 * Persists OrderItemBean2 rows through greenDAO's OrderItemBean2Dao. Rows are removed either one
 * at a time by their own key or all at once by the order they belong to.
 */
package com.belvovo.hs.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.OrderItemBean2;
import com.belvovo.hs.greendao.gen.OrderItemBean2Dao;

import java.util.List;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;

public class OrderItem2Daoc {
    public static long insert(OrderItemBean2 bean){
        long customId = MainApp.getDaoInstant().getOrderItemBean2Dao().insert(bean);
        return customId;
    }

    public static void insertOrReplace(OrderItemBean2 bean) {
        MainApp.getDaoInstant().getOrderItemBean2Dao().insertOrReplaceInTx(bean);
    }

    /**
     * Runs synchronously in one transaction; items whose key already exists are replaced.
     */
    public static void insertAsyn(List<OrderItemBean2> list) {
        MainApp.getDaoInstant().getOrderItemBean2Dao().insertOrReplaceInTx(list);
    }

    public static void deleteAll() {
        MainApp.getDaoInstant().getOrderItemBean2Dao().deleteAll();
    }

    /**
     * The id is the item's own key, not its order's; deleteByOrderId handles the latter.
     */
    public static void deleteBySelfId(long id){
        MainApp.getDaoInstant().getOrderItemBean2Dao().deleteByKey(id);
    }

    public static void deleteByOrderId(long orderId){
        QueryBuilder<OrderItemBean2> queryBuilder = MainApp.getDaoInstant().getOrderItemBean2Dao().queryBuilder();
        // buildDelete issues one SQL DELETE for every item whose OrderId matches; an order with no
        // items deletes nothing.
        DeleteQuery<OrderItemBean2> deleteQuery = queryBuilder.where(OrderItemBean2Dao.Properties.OrderId.eq(orderId)).buildDelete();
        // Rows leave the table, but copies greenDAO still holds in its identity scope are not
        // detached, so a later load by key may hand back a deleted item.
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }

    public static void update(OrderItemBean2 bean){
        MainApp.getDaoInstant().getOrderItemBean2Dao().update(bean);
    }

    public static void updateInTx(List<OrderItemBean2> list) throws  Exception{
        MainApp.getDaoInstant().getOrderItemBean2Dao().updateInTx(list);
    }

    public static List<OrderItemBean2> loadAll()
    {
        List<OrderItemBean2> list = MainApp.getDaoInstant().getOrderItemBean2Dao().loadAll();
        return list;
    }

}
