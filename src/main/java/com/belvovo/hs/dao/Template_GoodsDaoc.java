/*
 * Static helpers over greenDAO's Template_GoodsBeanDao, fetched anew from MainApp.getDaoInstant()
 * in each method. Besides plain inserts, updates and loads, deleteByTemplate_id clears every row
 * whose TemplateId matches one template.
 */
package com.belvovo.hs.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.Template_GoodsBean;
import com.belvovo.hs.greendao.gen.Template_GoodsBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 表的dao
 */

public class Template_GoodsDaoc {
    /**
     * 入库
     *
     * @return long
     */
    public static long insert(Template_GoodsBean bean) {
        return MainApp.getDaoInstant().getTemplate_GoodsBeanDao().insert(bean);
    }

    /**
     * 插入或替换
     */
    public static void insertOrReplace(Template_GoodsBean bean) {
        MainApp.getDaoInstant().getTemplate_GoodsBeanDao().insertOrReplaceInTx(bean);
    }

    /**
     * 批量插入或替换
     */
    public static void insertAsyn(final List<Template_GoodsBean> list) {
        // Inserts or replaces every entry in one transaction; a failure rolls the whole batch
        // back.
        MainApp.getDaoInstant().getTemplate_GoodsBeanDao().insertOrReplaceInTx(list);
    }


    /**
     * 删除所有
     */
    public static void deleteAll() {
        MainApp.getDaoInstant().getTemplate_GoodsBeanDao().deleteAll();
    }

    public static void deleteByTemplate_id(Long template_id) {
        QueryBuilder<Template_GoodsBean> qb;
        qb = MainApp.getDaoInstant().getTemplate_GoodsBeanDao().queryBuilder();
        List<Template_GoodsBean> list;
        // Rows are found by TemplateId and then deleted together in one transaction; e.g. if four
        // rows carry TemplateId 7, deleteByTemplate_id(7) removes those four and no others.
        list = qb.where(Template_GoodsBeanDao.Properties.TemplateId.eq(template_id)).build().list();
        MainApp.getDaoInstant().getTemplate_GoodsBeanDao().deleteInTx(list);
    }

    /**
     * 更新
     */
    public static void update(Template_GoodsBean bean) throws Exception {
        MainApp.getDaoInstant().getTemplate_GoodsBeanDao().update(bean);
    }

    public static void updateInTx(List<Template_GoodsBean> list) throws Exception {
        MainApp.getDaoInstant().getTemplate_GoodsBeanDao().updateInTx(list);
    }

    /**
     * 查询所有记录
     */
    public static List<Template_GoodsBean> loadAll() {
        // Returns every row in the table; an empty table gives an empty list.
        return MainApp.getDaoInstant().getTemplate_GoodsBeanDao().loadAll();
    }
}
