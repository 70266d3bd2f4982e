/*
 * Static helpers that run insert, replace, delete, update, load and lookup operations for purchase
 * item records on the greenDAO DAO taken from MainApp.getDaoInstant(). They keep no state between
 * calls. Two read methods build queries: one matches the Date column as a substring, and the other
 * fetches a single row by primary key. PurchaseProgressFragment uses the substring query to list
 * the items for the current day.
 */
package com.belvovo.hs.model.purchase.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.PurchaseItemBean;
import com.belvovo.hs.greendao.gen.PurchaseItemBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 采购项的数据库操作
 */

public class PurchaseItemDaoc {

    /**
     * 插入一条信息，返回行Id
     */
    public static long insert(PurchaseItemBean purchaseItem){

        long id= MainApp.getDaoInstant().getPurchaseItemBeanDao().insert(purchaseItem);
        return id;
    }
    public static void insertOrReplace(PurchaseItemBean purchaseItem) throws Exception{
        // Replaces any stored row with the same primary key; a new key inserts a new row.
        MainApp.getDaoInstant().getPurchaseItemBeanDao().insertOrReplaceInTx(purchaseItem);
    }

    /**
     * 插入多条数据
     */
    public static void insertAsyn(final List<PurchaseItemBean> list){
        // One transaction covers the whole list, so a mid-list failure undoes the earlier writes
        // of this call.
        MainApp.getDaoInstant().getPurchaseItemBeanDao().insertOrReplaceInTx(list);
    }
    /**
     * 根据主键Id删除对应的实体
     */
    public static void deleteByKey(long id) throws Exception{
        MainApp.getDaoInstant().getPurchaseItemBeanDao().deleteByKey(id);
    }

    /**
     * 删除所有
     */
    public static void deleteAll(){
        MainApp.getDaoInstant().getPurchaseItemBeanDao().deleteAll();
    }
    /**
     * 修改一条
     */
    public static void update(PurchaseItemBean custom){
        MainApp.getDaoInstant().getPurchaseItemBeanDao().update(custom);
    }

    /**
     * 修改多条
     */
    public static void updateInTx(List<PurchaseItemBean> customs) throws Exception{
        MainApp.getDaoInstant().getPurchaseItemBeanDao().updateInTx(customs);
    }

    /**
     * 查询全部数据
     */
    public static List<PurchaseItemBean> loadAll(){
        List<PurchaseItemBean> list = MainApp.getDaoInstant().getPurchaseItemBeanDao().loadAll();
        return list;
    }


    public static List<PurchaseItemBean> queryBydate(String date){
        QueryBuilder<PurchaseItemBean> qb = MainApp.getDaoInstant().getPurchaseItemBeanDao().queryBuilder();
        // The argument is wrapped as %date% in a SQL LIKE, so any stored Date that contains the
        // string anywhere matches, including values with extra text after a day string. A '%' or
        // '_' inside the argument also acts as a wildcard.
        List<PurchaseItemBean> list = qb.where(PurchaseItemBeanDao.Properties.Date.like("%"+date+"%")).list();
        return list;
    }

    public static PurchaseItemBean queryById(long purchaseItemId) {

        QueryBuilder<PurchaseItemBean> qb = MainApp.getDaoInstant().getPurchaseItemBeanDao().queryBuilder();
        // Id is the primary key, so at most one row matches; unique() gives null when none does.
        PurchaseItemBean unique = qb.where(PurchaseItemBeanDao.Properties.Id.eq(purchaseItemId)).unique();
        return unique;
    }

}
