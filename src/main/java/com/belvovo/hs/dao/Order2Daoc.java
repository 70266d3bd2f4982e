/*
 * Persists OrderBean2 rows through greenDAO's OrderBean2Dao and queries them by ID, code, status
 * and date range. Its methods mirror OrderDaoc, but the date-range queries here do not filter by
 * organisation. They also return the list as-is, empty when nothing matches, instead of null.
 */
package com.belvovo.hs.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.OrderBean2;
import com.belvovo.hs.bean.TimeInfoBean;
import com.belvovo.hs.comm.OrderStatus;
import com.belvovo.hs.greendao.gen.OrderBean2Dao;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class Order2Daoc {
    public static long insert(OrderBean2 bean){
        long customId = MainApp.getDaoInstant().getOrderBean2Dao().insert(bean);
        return customId;
    }

    public static void insertOrReplace(OrderBean2 bean)  {
        MainApp.getDaoInstant().getOrderBean2Dao().insertOrReplaceInTx(bean);
    }
    /**
     * Runs synchronously in one transaction; orders whose key already exists are replaced.
     */
    public static void insertAsyn(List<OrderBean2> list) {
        MainApp.getDaoInstant().getOrderBean2Dao().insertOrReplaceInTx(list);
    }

    public static void deleteAll() {
        MainApp.getDaoInstant().getOrderBean2Dao().deleteAll();
    }

    /**
     * Deletes by the key of each bean in the list, all in one transaction.
     */
    public static void deleteInTx(List<OrderBean2> list){
        MainApp.getDaoInstant().getOrderBean2Dao().deleteInTx(list);
    }

    /**
     * Removes only the order row; item rows that refer to this order are not touched here.
     */
    public static void deleteById(long orderId){
        MainApp.getDaoInstant().getOrderBean2Dao().deleteByKey(orderId);
    }


    public static void update(OrderBean2 bean){
        MainApp.getDaoInstant().getOrderBean2Dao().update(bean);
    }

    public static void updateInTx(List<OrderBean2> list){
        MainApp.getDaoInstant().getOrderBean2Dao().updateInTx(list);
    }

    public static List<OrderBean2> loadAll()
    {
        List<OrderBean2> list = MainApp.getDaoInstant().getOrderBean2Dao().loadAll();
        return list;
    }

    public static OrderBean2 findById(long orderId){
        QueryBuilder<OrderBean2> queryBuilder = MainApp.getDaoInstant().getOrderBean2Dao().queryBuilder();
        // Builds and runs the query in one step; returns null if no row matches, and unique()
        // throws if more than one does.
        OrderBean2 orderbean = queryBuilder.where(OrderBean2Dao.Properties.Id.eq(orderId)).unique();
        return orderbean;
    }

    public static OrderBean2 findByCode(String code){
        QueryBuilder<OrderBean2> queryBuilder = MainApp.getDaoInstant().getOrderBean2Dao().queryBuilder();
        // Two orders with the same code make unique() throw rather than pick one.
        OrderBean2 orderbean = queryBuilder.where(OrderBean2Dao.Properties.Code.eq(code)).unique();
        return orderbean;
    }

    public static List<OrderBean2> querTimeLenthOrders(TimeInfoBean timeInfoBean){
        QueryBuilder<OrderBean2> queryBuilder =MainApp.getDaoInstant().getOrderBean2Dao().queryBuilder();
        // Both bounds are inclusive, so an order dated exactly at the start or end time is
        // included; if start is after end, the list is empty.
        Query<OrderBean2> query = queryBuilder.where(OrderBean2Dao.Properties.Date.ge(timeInfoBean.getStart_time()),
                OrderBean2Dao.Properties.Date.le(timeInfoBean.getEnd_time())).build();
        List<OrderBean2> list = query.list();
        return list;
    }

    public static List<OrderBean2> querTimeLenthAndCheckedOrders(TimeInfoBean timeInfoBean){
        QueryBuilder<OrderBean2> queryBuilder =MainApp.getDaoInstant().getOrderBean2Dao().queryBuilder();
        // Adds Status = status_pass (3) to the same inclusive date window, so orders that are
        // uncommitted, checking or not passed are left out.
        Query<OrderBean2> query = queryBuilder.where(OrderBean2Dao.Properties.Status.eq(OrderStatus.status_pass),
                OrderBean2Dao.Properties.Date.ge(timeInfoBean.getStart_time()),
                OrderBean2Dao.Properties.Date.le(timeInfoBean.getEnd_time())).build();
        List<OrderBean2> list = query.list();
        return list;
    }

    /**
     * Accepts any status code from OrderStatus.
     */
    public static List<OrderBean2> findByStatus(int status){
        QueryBuilder<OrderBean2> queryBuilder = MainApp.getDaoInstant().getOrderBean2Dao().queryBuilder();
        return queryBuilder.where(OrderBean2Dao.Properties.Status.eq(status)).build().list();
    }
}
