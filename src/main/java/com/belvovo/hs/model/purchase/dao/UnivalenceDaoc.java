/*
 * Static wrappers that pass unit-and-price records to the greenDAO DAO obtained from
 * MainApp.getDaoInstant() on each call, with no state kept between calls. Each method is a single
 * DAO operation on the caller's thread.
 */
package com.belvovo.hs.model.purchase.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.UnivalencesBean;

import java.util.List;

/**
 * 商品的单位以及价格的数据库操作
 */

public class UnivalenceDaoc {

    /**
     * 插入一条信息，返回行Id
     */
    public static long insert(UnivalencesBean univalence){

        long id= MainApp.getDaoInstant().getUnivalencesBeanDao().insert(univalence);
        return id;
    }
    public static void insertOrReplace(UnivalencesBean univalence){
        // A stored row with the same primary key is replaced rather than causing an insert
        // failure.
        MainApp.getDaoInstant().getUnivalencesBeanDao().insertOrReplaceInTx(univalence);
    }

    /**
     * 插入多条数据
     */
    public static void insertAsyn(final List<UnivalencesBean> list){
        // The list is written inside one transaction, and entries whose keys already exist replace
        // those rows.
        MainApp.getDaoInstant().getUnivalencesBeanDao().insertOrReplaceInTx(list);
    }
    /**
     * 根据主键Id删除对应的实体
     */
    public static void deleteByKey(long id) throws Exception{
        MainApp.getDaoInstant().getUnivalencesBeanDao().deleteByKey(id);
    }

    /**
     * 删除所有
     */
    public static void deleteAll(){
        MainApp.getDaoInstant().getUnivalencesBeanDao().deleteAll();
    }
    /**
     * 修改一条
     */
    public static void update(UnivalencesBean custom){
        MainApp.getDaoInstant().getUnivalencesBeanDao().update(custom);
    }

    /**
     * 修改多条
     */
    public static void updateInTx(List<UnivalencesBean> customs) throws Exception{
        // Runs every update in one transaction, so a failure leaves all rows as they were.
        MainApp.getDaoInstant().getUnivalencesBeanDao().updateInTx(customs);
    }

    /**
     * 查询全部数据
     */
    public static List<UnivalencesBean> loadAll(){
        List<UnivalencesBean> list = MainApp.getDaoInstant().getUnivalencesBeanDao().loadAll();
        return list;
    }


}
