/*
 * Static pass-through helpers over greenDAO's Suppliers_goodsDao, each fetching the DAO from
 * MainApp.getDaoInstant() instead of keeping one. Only deleteBySupplier_id adds logic, removing
 * every row linked to one supplier.
 */
package com.belvovo.hs.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.Suppliers_goods;
import com.belvovo.hs.greendao.gen.Suppliers_goodsDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 表的dao
 */

public class Suppliers_GoodsDaoc {
    /**
     * 入库
     *
     * @return long
     */
    public static long insert(Suppliers_goods bean) {
        return MainApp.getDaoInstant().getSuppliers_goodsDao().insert(bean);
    }

    /**
     * 插入或替换
     */
    public static void insertOrReplace(Suppliers_goods bean) {
        MainApp.getDaoInstant().getSuppliers_goodsDao().insertOrReplaceInTx(bean);
    }

    /**
     * 批量插入或替换
     */
    public static void insertAsyn(final List<Suppliers_goods> list) {
        // All entries are inserted or replaced inside one transaction, so a failure partway rolls
        // back the whole batch.
        MainApp.getDaoInstant().getSuppliers_goodsDao().insertOrReplaceInTx(list);
    }


    /**
     * 删除所有
     */
    public static void deleteAll() {
        MainApp.getDaoInstant().getSuppliers_goodsDao().deleteAll();
    }

    /**
     * 更新
     */
    public static void update(Suppliers_goods bean) throws Exception {
        // The bean's key picks the row to overwrite, so it must be loaded or given its key before
        // this call.
        MainApp.getDaoInstant().getSuppliers_goodsDao().update(bean);
    }

    public static void updateInTx(List<Suppliers_goods> list) throws Exception {
        MainApp.getDaoInstant().getSuppliers_goodsDao().updateInTx(list);
    }

    /**
     * 查询所有记录
     */
    public static List<Suppliers_goods> loadAll() {
        return MainApp.getDaoInstant().getSuppliers_goodsDao().loadAll();
    }

    public static void deleteBySupplier_id(Long supplierID) {
        QueryBuilder<Suppliers_goods> qb;
        qb = MainApp.getDaoInstant().getSuppliers_goodsDao().queryBuilder();
        List<Suppliers_goods> list;
        // Matching rows are loaded first and then passed to deleteInTx, so they are all deleted in
        // a single transaction; a supplier with no rows leaves the table unchanged.
        list = qb.where(Suppliers_goodsDao.Properties.SupplierId.eq(supplierID)).build().list();
        MainApp.getDaoInstant().getSuppliers_goodsDao().deleteInTx(list);
    }
}
