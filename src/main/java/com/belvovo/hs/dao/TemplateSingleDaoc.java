/*
 * Static helpers over greenDAO's TemplateSingleBeanDao, in the same shape as TemplateDaoc; every
 * call fetches the DAO from MainApp.getDaoInstant() and nothing is held between calls. Primary-key
 * helpers cover single-row deletion and lookup.
 */
package com.belvovo.hs.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.TemplateSingleBean;
import com.belvovo.hs.greendao.gen.TemplateSingleBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 表的dao
 */

public class TemplateSingleDaoc {
    /**
     * 入库
     *
     * @return long
     */
    public static long insert(TemplateSingleBean bean) {
        return MainApp.getDaoInstant().getTemplateSingleBeanDao().insert(bean);
    }

    /**
     * 插入或替换
     */
    public static void insertOrReplace(TemplateSingleBean bean) {
        MainApp.getDaoInstant().getTemplateSingleBeanDao().insertOrReplaceInTx(bean);
    }

    /**
     * 批量插入或替换
     */
    public static void insertAsyn(final List<TemplateSingleBean> list) {
        // The list is written in one transaction on the calling thread; rows whose keys exist are
        // overwritten rather than duplicated.
        MainApp.getDaoInstant().getTemplateSingleBeanDao().insertOrReplaceInTx(list);
    }


    /**
     * 删除所有
     */
    public static void deleteAll() {
        MainApp.getDaoInstant().getTemplateSingleBeanDao().deleteAll();
    }

    public static void deleteById(long temp_id) {
        MainApp.getDaoInstant().getTemplateSingleBeanDao().deleteByKey(temp_id);
    }


    /**
     * 更新
     */
    public static void update(TemplateSingleBean bean) {
        // The bean's key selects the row to overwrite, so the key must be set before this call.
        MainApp.getDaoInstant().getTemplateSingleBeanDao().update(bean);
    }

    public static void updateInTx(List<TemplateSingleBean> list) throws Exception {
        MainApp.getDaoInstant().getTemplateSingleBeanDao().updateInTx(list);
    }

    /**
     * 查询所有记录
     */
    public static List<TemplateSingleBean> loadAll() {
        return MainApp.getDaoInstant().getTemplateSingleBeanDao().loadAll();
    }


    public static TemplateSingleBean findById(long templateId) {
        final QueryBuilder<TemplateSingleBean> qb = MainApp.getDaoInstant().getTemplateSingleBeanDao().queryBuilder();
        // Returns null if no row has templateId; unique() throws a DaoException if the query finds
        // more than one.
        return qb.where(TemplateSingleBeanDao.Properties.Id.eq(templateId)).build().unique();
    }


}
