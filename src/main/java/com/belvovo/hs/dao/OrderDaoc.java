/*
 * Persists OrderBean rows through greenDAO's OrderBeanDao and filters them by ID, status,
 * organisation and date range. querTimeLenthOrders is the only method here that returns null for
 * no match. findByStatus and findByOrgId return empty lists, so callers must check the results
 * differently.
 */
package com.belvovo.hs.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.OrderBean;
import com.belvovo.hs.bean.TimeInfoBean;
import com.belvovo.hs.greendao.gen.OrderBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class OrderDaoc {
    public static long insert(OrderBean bean){
        long customId = MainApp.getDaoInstant().getOrderBeanDao().insert(bean);
        return customId;
    }

    public static void insertOrReplace(OrderBean bean)  {
        MainApp.getDaoInstant().getOrderBeanDao().insertOrReplaceInTx(bean);
    }

    /**
     * Runs synchronously in one transaction; orders whose key already exists are replaced.
     */
    public static void insertAsyn(List<OrderBean> list) {
        MainApp.getDaoInstant().getOrderBeanDao().insertOrReplaceInTx(list);
    }

    public static void deleteAll() {
        MainApp.getDaoInstant().getOrderBeanDao().deleteAll();
    }

    /**
     * Removes only the order row; item rows that refer to this order are not deleted here.
     */
    public static void deleteById(long order_id){
        MainApp.getDaoInstant().getOrderBeanDao().deleteByKey(order_id);
    }

    public static void deleteInTx(List<OrderBean> list){
        MainApp.getDaoInstant().getOrderBeanDao().deleteInTx(list);
    }

    public static void update(OrderBean bean){
        MainApp.getDaoInstant().getOrderBeanDao().update(bean);
    }

    public static void updateInTx(List<OrderBean> list){
        MainApp.getDaoInstant().getOrderBeanDao().updateInTx(list);
    }

    /**
     * Three ANDed conditions: the date must lie between start and end time, both inclusive, and
     * OrgId must equal orgId.
     */
    public static List<OrderBean> querTimeLenthOrders(TimeInfoBean timeInfoBean , Long orgId){
        QueryBuilder<OrderBean> queryBuilder =MainApp.getDaoInstant().getOrderBeanDao().queryBuilder();
        Query<OrderBean> query = queryBuilder.where(OrderBeanDao.Properties.Date.ge(timeInfoBean.getStart_time()),
                OrderBeanDao.Properties.Date.le(timeInfoBean.getEnd_time()),
                OrderBeanDao.Properties.OrgId.eq(orgId)).build();
        List<OrderBean> list = query.list();
        // An empty result is turned into null, so callers must null-check before iterating.
        if (list != null && list.size() > 0) {
            return list;
        }else {
            return null;
        }

    }

    public static List<OrderBean> loadAll()
    {
        List<OrderBean> list = MainApp.getDaoInstant().getOrderBeanDao().loadAll();
        return list;
    }

    public static OrderBean findById(long orderId){
        QueryBuilder<OrderBean> queryBuilder = MainApp.getDaoInstant().getOrderBeanDao().queryBuilder();
        // Returns null when no row has this Id; more than one match would make unique() throw.
        OrderBean orderbean = queryBuilder.where(OrderBeanDao.Properties.Id.eq(orderId)).unique();
        return orderbean;
    }

    public static List<OrderBean>  findByStatus(int status){
        QueryBuilder<OrderBean> queryBuilder = MainApp.getDaoInstant().getOrderBeanDao().queryBuilder();
        return queryBuilder.where(OrderBeanDao.Properties.Status.eq(status)).build().list();
    }

    /**
     * Returns every order of the organisation in any status, or an empty list.
     */
    public static List<OrderBean> findByOrgId(long orgId){
        QueryBuilder<OrderBean> queryBuilder =MainApp.getDaoInstant().getOrderBeanDao().queryBuilder();
        Query<OrderBean> query = queryBuilder.where(OrderBeanDao.Properties.OrgId.eq(orgId)).build();
        return query.list();
    }
}
