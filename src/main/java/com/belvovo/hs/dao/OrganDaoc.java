/*
 * Static helpers over greenDAO's OrgBeanDao for the organization table, each fetching the DAO from
 * MainApp.getDaoInstant() and holding no state. Writes pass straight to greenDAO, while the reads
 * add small steps: a list of names, a lookup by Id that yields null on no match, and a count of
 * rows sharing a Pid.
 */
package com.belvovo.hs.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.greendao.gen.OrgBeanDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 机构表的dao
 */

public class OrganDaoc {

    /**
     * 入库
     *
     * @return long
     */
    public static long insert(OrgBean bean) {
        // Returns the row id greenDAO assigns; unlike insertOrReplace, a bean whose key already
        // exists is not overwritten.
        return MainApp.getDaoInstant().getOrgBeanDao().insert(bean);
    }

    /**
     * 插入或替换
     */
    public static void insertOrReplace(OrgBean bean) throws Exception {
        MainApp.getDaoInstant().getOrgBeanDao().insertOrReplaceInTx(bean);
    }

    /**
     * 批量插入或替换
     */
    public static void insertAsyn(final List<OrgBean> list) {
        // Writes the whole list in one transaction on the calling thread, replacing rows whose
        // keys already exist.
        MainApp.getDaoInstant().getOrgBeanDao().insertOrReplaceInTx(list);
    }


    /**
     * 删除
     */
    public static void deleteByKey(long id) throws Exception{
        MainApp.getDaoInstant().getOrgBeanDao().deleteByKey(id);
    }

    /**
     * 删除所有
     */
    public static void deleteAll() {
        MainApp.getDaoInstant().getOrgBeanDao().deleteAll();
    }

    /**
     * 更新
     */
    public static void update(OrgBean bean) throws Exception{
        MainApp.getDaoInstant().getOrgBeanDao().update(bean);
    }

    public static void updateInTx(List<OrgBean> list) throws Exception{
        MainApp.getDaoInstant().getOrgBeanDao().updateInTx(list);
    }

    /**
     * 查询所有记录
     */
    public static List<OrgBean> loadAll() {
        return MainApp.getDaoInstant().getOrgBeanDao().loadAll();
    }

    public static List<String> loadAllName() throws Exception{
        List<String> name = new ArrayList<>();
        // Names come back in loadAll order, one per row, null names included; an empty table gives
        // an empty list.
        List<OrgBean> list = MainApp.getDaoInstant().getOrgBeanDao().loadAll();
        for (OrgBean b:list) {
            name.add(b.getName());
        }
        return name;
    }

    public static OrgBean queryById(long orgId) {
        final QueryBuilder<OrgBean> qb = MainApp.getDaoInstant().getOrgBeanDao().queryBuilder();
        Query<OrgBean> query = qb.where(OrgBeanDao.Properties.Id.eq(orgId)).build();
        List<OrgBean> list = query.list();
        // Only the first match is returned; no match gives null, so callers must check before
        // using the result.
        if (list != null && list.size() > 0) {
            return list.get(0);
        } else {
            return null;
        }
    }

    public static int queryOrgSize(long org_pid) {
        // Counts rows whose Pid equals org_pid by loading them all; e.g. three rows with Pid 5
        // make queryOrgSize(5) return 3, and none make it return 0.
        final QueryBuilder<OrgBean> qb = MainApp.getDaoInstant().getOrgBeanDao().queryBuilder();
        Query<OrgBean> query = qb.where(OrgBeanDao.Properties.Pid.eq(org_pid)).build();
        List<OrgBean> list = query.list();
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }




}
