/*
 * Static helpers over greenDAO's TemplateBeanDao for the template table, each fetching the DAO
 * from MainApp.getDaoInstant(). Deletes and lookups go by primary key: deleteById removes one row
 * and findById loads one.
 */
package com.belvovo.hs.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.TemplateBean;
import com.belvovo.hs.greendao.gen.TemplateBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 表的dao
 */

public class TemplateDaoc {
    /**
     * 入库
     *
     * @return long
     */
    public static long insert(TemplateBean bean) {
        // Returns the new row id; an existing key is not replaced, unlike insertOrReplace.
        return MainApp.getDaoInstant().getTemplateBeanDao().insert(bean);
    }

    /**
     * 插入或替换
     */
    public static void insertOrReplace(TemplateBean bean) {
        MainApp.getDaoInstant().getTemplateBeanDao().insertOrReplaceInTx(bean);
    }

    /**
     * 批量插入或替换
     */
    public static void insertAsyn(final List<TemplateBean> list) {
        MainApp.getDaoInstant().getTemplateBeanDao().insertOrReplaceInTx(list);
    }


    /**
     * 删除所有
     */
    public static void deleteAll() {
        MainApp.getDaoInstant().getTemplateBeanDao().deleteAll();
    }

    public static void deleteById(long temp_id) {
        // Deleting a key that has no row is not an error and leaves the table unchanged.
        MainApp.getDaoInstant().getTemplateBeanDao().deleteByKey(temp_id);
    }


    /**
     * 更新
     */
    public static void update(TemplateBean bean) {
        MainApp.getDaoInstant().getTemplateBeanDao().update(bean);
    }

    public static void updateInTx(List<TemplateBean> list) throws Exception {
        MainApp.getDaoInstant().getTemplateBeanDao().updateInTx(list);
    }

    /**
     * 查询所有记录
     */
    public static List<TemplateBean> loadAll() {
        return MainApp.getDaoInstant().getTemplateBeanDao().loadAll();
    }


    public static TemplateBean findById(long templateId) {
        final QueryBuilder<TemplateBean> qb = MainApp.getDaoInstant().getTemplateBeanDao().queryBuilder();
        // unique() gives null when no row has this Id and throws a greenDAO DaoException if more
        // than one does.
        return qb.where(TemplateBeanDao.Properties.Id.eq(templateId)).build().unique();
    }


}
