/*
 * Persists OrderItemBean rows through greenDAO's OrderItemBeanDao. Rows are removed either one at
 * a time by their own key or all at once by the order they belong to.
 */
package com.belvovo.hs.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.OrderItemBean;
import com.belvovo.hs.greendao.gen.OrderItemBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.QueryBuilder;

public class OrderItemDaoc {
    public static long insert(OrderItemBean bean){
        long customId = MainApp.getDaoInstant().getOrderItemBeanDao().insert(bean);
        return customId;
    }

    public static void insertOrReplace(OrderItemBean bean) {
        MainApp.getDaoInstant().getOrderItemBeanDao().insertOrReplaceInTx(bean);
    }

    /**
     * Runs synchronously in one transaction; items whose key already exists are replaced.
     */
    public static void insertAsyn(List<OrderItemBean> list) {
        MainApp.getDaoInstant().getOrderItemBeanDao().insertOrReplaceInTx(list);
    }

    public static void deleteAll() {
        MainApp.getDaoInstant().getOrderItemBeanDao().deleteAll();
    }

    /**
     * The id is the item's own key, not its order's; deleteByOrderId handles the latter.
     */
    public static void deleteBySelfId(long id){
        MainApp.getDaoInstant().getOrderItemBeanDao().deleteByKey(id);
    }

    public static void deleteByOrderId(long orderId){
        QueryBuilder<OrderItemBean> queryBuilder = MainApp.getDaoInstant().getOrderItemBeanDao().queryBuilder();
        // buildDelete issues one SQL DELETE for every item whose OrderId matches; an order with no
        // items deletes nothing.
        DeleteQuery<OrderItemBean> deleteQuery = queryBuilder.where(OrderItemBeanDao.Properties.OrderId.eq(orderId)).buildDelete();
        // Rows leave the table, but copies greenDAO still holds in its identity scope are not
        // detached, so a later load by key may hand back a deleted item.
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }

    public static void update(OrderItemBean bean){
        MainApp.getDaoInstant().getOrderItemBeanDao().update(bean);
    }

    public static void updateInTx(List<OrderItemBean> list) throws  Exception{
        MainApp.getDaoInstant().getOrderItemBeanDao().updateInTx(list);
    }

    public static List<OrderItemBean> loadAll()
    {
        List<OrderItemBean> list = MainApp.getDaoInstant().getOrderItemBeanDao().loadAll();
        return list;
    }

}
