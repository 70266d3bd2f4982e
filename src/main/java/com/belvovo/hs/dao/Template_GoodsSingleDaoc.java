/*
 * Static helpers over greenDAO's Template_GoodsSingleBeanDao, in the same shape as
 * Template_GoodsDaoc: inserts, replaces, updates and loads pass straight to greenDAO, and
 * deleteByTemplate_id removes the rows linked to one TemplateId. Each method fetches the DAO from
 * MainApp.getDaoInstant() and keeps no state of its own.
 */
package com.belvovo.hs.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.Template_GoodsSingleBean;
import com.belvovo.hs.greendao.gen.Template_GoodsSingleBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 表的dao
 */

public class Template_GoodsSingleDaoc {
    /**
     * 入库
     *
     * @return long
     */
    public static long insert(Template_GoodsSingleBean bean) {
        // Gives back the row id greenDAO assigns; a bean whose key already exists is not
        // overwritten, as insertOrReplace would do.
        return MainApp.getDaoInstant().getTemplate_GoodsSingleBeanDao().insert(bean);
    }

    /**
     * 插入或替换
     */
    public static void insertOrReplace(Template_GoodsSingleBean bean) {
        MainApp.getDaoInstant().getTemplate_GoodsSingleBeanDao().insertOrReplaceInTx(bean);
    }

    /**
     * 批量插入或替换
     */
    public static void insertAsyn(final List<Template_GoodsSingleBean> list) {
        MainApp.getDaoInstant().getTemplate_GoodsSingleBeanDao().insertOrReplaceInTx(list);
    }


    /**
     * 删除所有
     */
    public static void deleteAll() {
        MainApp.getDaoInstant().getTemplate_GoodsSingleBeanDao().deleteAll();
    }

    public static void deleteByTemplate_id(Long template_id) {
        QueryBuilder<Template_GoodsSingleBean> qb;
        qb = MainApp.getDaoInstant().getTemplate_GoodsSingleBeanDao().queryBuilder();
        List<Template_GoodsSingleBean> list;
        // Matching rows are loaded first and handed to deleteInTx so they go in a single
        // transaction; no match means nothing is deleted.
        list = qb.where(Template_GoodsSingleBeanDao.Properties.TemplateId.eq(template_id)).build().list();
        MainApp.getDaoInstant().getTemplate_GoodsSingleBeanDao().deleteInTx(list);
    }

    /**
     * 更新
     */
    public static void update(Template_GoodsSingleBean bean) throws Exception {
        MainApp.getDaoInstant().getTemplate_GoodsSingleBeanDao().update(bean);
    }

    public static void updateInTx(List<Template_GoodsSingleBean> list) throws Exception {
        // Every bean is updated by its key inside one transaction, so each one needs its key set.
        MainApp.getDaoInstant().getTemplate_GoodsSingleBeanDao().updateInTx(list);
    }

    /**
     * 查询所有记录
     */
    public static List<Template_GoodsSingleBean> loadAll() {
        return MainApp.getDaoInstant().getTemplate_GoodsSingleBeanDao().loadAll();
    }
}
