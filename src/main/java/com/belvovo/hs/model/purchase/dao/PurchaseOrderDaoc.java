/*
 * Static greenDAO wrappers for purchase order records, each resolving the order DAO through
 * MainApp.getDaoInstant() on every call and holding no state. Writes either fail on a duplicate
 * key (insert) or replace the stored row (insertOrReplace and the list variant). Reads either load
 * the whole table or match orders whose Date text contains a given string.
 */
package com.belvovo.hs.model.purchase.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.PurchaseOrderBean;
import com.belvovo.hs.greendao.gen.PurchaseOrderBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 采购订单的数据库操作
 */

public class PurchaseOrderDaoc {

    /**
     * 插入一条信息，返回行Id
     */
    public static long insert(PurchaseOrderBean purchaseOrderBean) {
        long id = MainApp.getDaoInstant().getPurchaseOrderBeanDao().insert(purchaseOrderBean);
        return id;
    }

    public static void insertOrReplace(PurchaseOrderBean purchaseOrderBean) throws Exception {
        // A single entity still goes through a transaction; a row with the same key is replaced
        // instead of rejected.
        MainApp.getDaoInstant().getPurchaseOrderBeanDao().insertOrReplaceInTx(purchaseOrderBean);
    }

    /**
     * 插入多条数据
     */
    public static void insertAsyn(final List<PurchaseOrderBean> list) {
        // Batch write in one transaction; rows with existing keys are overwritten.
        MainApp.getDaoInstant().getPurchaseOrderBeanDao().insertOrReplaceInTx(list);
    }

    /**
     * 根据主键Id删除对应的实体
     */
    public static void deleteByKey(long id) throws Exception {
        MainApp.getDaoInstant().getPurchaseOrderBeanDao().deleteByKey(id);
    }

    /**
     * 删除所有
     */
    public static void deleteAll() {
        MainApp.getDaoInstant().getPurchaseOrderBeanDao().deleteAll();
    }

    /**
     * 修改一条
     */
    public static void update(PurchaseOrderBean custom) throws Exception {
        // Updates by primary key, so the entity must carry the key of a stored row.
        MainApp.getDaoInstant().getPurchaseOrderBeanDao().update(custom);
    }

    /**
     * 修改多条
     */
    public static void updateInTx(List<PurchaseOrderBean> customs) throws Exception {
        MainApp.getDaoInstant().getPurchaseOrderBeanDao().updateInTx(customs);
    }

    /**
     * 查询全部数据
     */
    public static List<PurchaseOrderBean> loadAll() {
        List<PurchaseOrderBean> list = MainApp.getDaoInstant().getPurchaseOrderBeanDao().loadAll();
        return list;
    }

    public static List<PurchaseOrderBean> queryByDate(String date) {

        QueryBuilder<PurchaseOrderBean> qb = MainApp.getDaoInstant().getPurchaseOrderBeanDao().queryBuilder();
        // Builds a Query before listing it, which returns the same rows as calling list() on the
        // builder directly. LIKE with % on both sides means the given string may appear anywhere
        // in the stored Date value.
        List<PurchaseOrderBean> list = qb.where(PurchaseOrderBeanDao.Properties.Date.like("%" + date + "%")).build().list();
        return list;
    }

}
