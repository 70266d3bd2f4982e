/*
 * Static greenDAO operations for supplier records, each taking the supplier DAO from
 * MainApp.getDaoInstant() per call and forwarding to it without keeping any state. Besides the
 * shared insert, replace, delete, update and load methods, it looks up one supplier by primary key
 * and turns an empty result into null, so callers must check for null.
 */
package com.belvovo.hs.model.purchase.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.SupplierBean;
import com.belvovo.hs.greendao.gen.SupplierBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 供应商的数据库操作
 */

public class SupplierDaoc {

    /**
     * 插入一条信息，返回行Id
     */
    public static long insert(SupplierBean custom){

        long id= MainApp.getDaoInstant().getSupplierBeanDao().insert(custom);
        return id;
    }
    public static void insertOrReplace(SupplierBean custom){
        // Overwrites the stored supplier that has the same key, or inserts it if the key is new.
        MainApp.getDaoInstant().getSupplierBeanDao().insertOrReplaceInTx(custom);
    }

    /**
     * 插入多条数据
     */
    public static void insertAsyn(final List<SupplierBean> list){
        MainApp.getDaoInstant().getSupplierBeanDao().insertOrReplaceInTx(list);
    }
    /**
     * 根据主键Id删除对应的实体
     */
    public static void deleteByKey(Long id){
        MainApp.getDaoInstant().getSupplierBeanDao().deleteByKey(id);
    }

    /**
     * 删除所有
     */
    public static void deleteAll(){
        MainApp.getDaoInstant().getSupplierBeanDao().deleteAll();
    }
    /**
     * 修改一条
     */
    public static void update(SupplierBean custom) {
        MainApp.getDaoInstant().getSupplierBeanDao().update(custom);
    }

    /**
     * 修改多条
     */
    public static void updateInTx(List<SupplierBean> customs) throws Exception {
        // One transaction for the list: every supplier is updated or none is.
        MainApp.getDaoInstant().getSupplierBeanDao().updateInTx(customs);
    }

    /**
     * 查询全部数据
     */
    public static List<SupplierBean> loadAll() {
        List<SupplierBean> list = MainApp.getDaoInstant().getSupplierBeanDao().loadAll();
        return list;
    }

    public static SupplierBean queryById(long supplierId) {

        QueryBuilder<SupplierBean> qb = MainApp.getDaoInstant().getSupplierBeanDao().queryBuilder();
        Query<SupplierBean> build = qb.where(SupplierBeanDao.Properties.Id.eq(supplierId)).build();

        List<SupplierBean> list = build.list();
        // Takes the first row of the result list, so an id with no stored supplier yields null
        // instead of an exception; the id is the primary key, so the list holds at most one
        // entity.
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }


}
