/*
 * Wraps greenDAO's GoodsTypeDao from MainApp's session for GoodsType rows, with single-row lookups
 * by exact name or code. Unlike the other wrappers in this package it offers no delete by key,
 * only deleteAll.
 */
package com.belvovo.hs.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.GoodsType;
import com.belvovo.hs.greendao.gen.GoodsTypeDao;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class GoodsTypeDaoc {
    public static long insert(GoodsType bean){
        long customId = MainApp.getDaoInstant().getGoodsTypeDao().insert(bean);
        return customId;
    }

    public static void insertOrReplace(GoodsType bean) throws Exception {
        MainApp.getDaoInstant().getGoodsTypeDao().insertOrReplaceInTx(bean);
    }
    /**
     * Runs synchronously in one transaction, replacing any type whose key already exists.
     */
    public static void insertAsyn(List<GoodsType> list) {
        MainApp.getDaoInstant().getGoodsTypeDao().insertOrReplaceInTx(list);
    }

    public static void deleteAll() {
        MainApp.getDaoInstant().getGoodsTypeDao().deleteAll();
    }

    public static void update(GoodsType bean) throws Exception {
        MainApp.getDaoInstant().getGoodsTypeDao().update(bean);
    }

    public static void updateInTx(List<GoodsType> list) throws Exception {
        MainApp.getDaoInstant().getGoodsTypeDao().updateInTx(list);
    }

    public static List<GoodsType> loadAll()
    {
        List<GoodsType> list = MainApp.getDaoInstant().getGoodsTypeDao().loadAll();
        return list;
    }

    public static GoodsType queryByName(String name){
        QueryBuilder<GoodsType> queryBuilder =MainApp.getDaoInstant().getGoodsTypeDao().queryBuilder();
        Query<GoodsType> query = queryBuilder.where(GoodsTypeDao.Properties.Name.eq(name)).build();
        // Returns null for no match and throws DaoException if two types share the name.
        return query.unique();
    }

    public static GoodsType queryByCode(String code){
        QueryBuilder<GoodsType> queryBuilder =MainApp.getDaoInstant().getGoodsTypeDao().queryBuilder();
        Query<GoodsType> query = queryBuilder.where(GoodsTypeDao.Properties.Code.eq(code)).build();
        // Same contract as queryByName: null when absent, and an exception when the code occurs
        // more than once.
        return query.unique();
    }
}
