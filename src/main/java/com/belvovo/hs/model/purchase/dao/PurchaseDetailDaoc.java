/*
 * Static wrappers that forward purchase detail records to the greenDAO DAO fetched from
 * MainApp.getDaoInstant() on every call, so the class keeps no state of its own and each method is
 * one database operation run on the caller's thread.
 */
package com.belvovo.hs.model.purchase.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.PurchaseDetailBean;

import java.util.List;

/**
 * 采购明细的数据库操作
 */

public class PurchaseDetailDaoc {

    /**
     * 插入一条信息，返回行Id
     */
    public static long insert(PurchaseDetailBean purchaseDetail){

        long id= MainApp.getDaoInstant().getPurchaseDetailBeanDao().insert(purchaseDetail);
        return id;
    }
    public static void insertOrReplace(PurchaseDetailBean purchaseDetail){
        // A row whose primary key already exists is overwritten rather than causing a constraint
        // failure, and the single write is wrapped in its own transaction.
        MainApp.getDaoInstant().getPurchaseDetailBeanDao().insertOrReplaceInTx(purchaseDetail);
    }

    /**
     * 插入多条数据
     */
    public static void insertAsyn(final List<PurchaseDetailBean> list){
        // The whole list is written in one transaction, so a failure part way rolls back every row
        // of this call; entries with existing keys replace the stored rows.
        MainApp.getDaoInstant().getPurchaseDetailBeanDao().insertOrReplaceInTx(list);
    }
    /**
     * 根据主键Id删除对应的实体
     */
    public static void deleteByKey(long id){
        // An id that matches no row deletes nothing and raises no error.
        MainApp.getDaoInstant().getPurchaseDetailBeanDao().deleteByKey(id);
    }

    /**
     * 删除所有
     */
    public static void deleteAll(){
        MainApp.getDaoInstant().getPurchaseDetailBeanDao().deleteAll();
    }
    /**
     * 修改一条
     */
    public static void update(PurchaseDetailBean custom){
        MainApp.getDaoInstant().getPurchaseDetailBeanDao().update(custom);
    }

    /**
     * 修改多条
     */
    public static void updateInTx(List<PurchaseDetailBean> customs) throws Exception{
        // All updates share one transaction, so either every entity in the list is saved or none
        // is.
        MainApp.getDaoInstant().getPurchaseDetailBeanDao().updateInTx(customs);
    }

    /**
     * 查询全部数据
     */
    public static List<PurchaseDetailBean> loadAll(){
        List<PurchaseDetailBean> list = MainApp.getDaoInstant().getPurchaseDetailBeanDao().loadAll();
        return list;
    }

}
