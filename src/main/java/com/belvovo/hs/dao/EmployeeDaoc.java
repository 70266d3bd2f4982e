/*
 * Reads and writes EmployeeBean rows through the greenDAO EmployeeBeanDao held by MainApp's
 * session. The write methods pass straight through to greenDAO. The lookup methods build a query
 * on one or two columns, run it, and reduce the result to its first row, or null when nothing
 * matches. findAllPurchasers is the one lookup that returns the whole list.
 */
package com.belvovo.hs.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.comm.Constans;
import com.belvovo.hs.greendao.gen.EmployeeBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class EmployeeDaoc {
    /**
     * Returns the new row ID; a bean whose key is already in the table makes the insert fail,
     * while insertOrReplace overwrites it.
     */
    public static long insert(EmployeeBean bean){
        long customId = MainApp.getDaoInstant().getEmployeeBeanDao().insert(bean);
        return customId;
    }

    public static void insertOrReplace(EmployeeBean bean)  {
        MainApp.getDaoInstant().getEmployeeBeanDao().insertOrReplaceInTx(bean);
    }
    /**
     * Runs synchronously in one transaction; a row whose key already exists is replaced rather
     * than rejected.
     */
    public static void insertAsyn(List<EmployeeBean> list) {
        MainApp.getDaoInstant().getEmployeeBeanDao().insertOrReplaceInTx(list);
    }

    public static void deleteByKey(long id) {
        MainApp.getDaoInstant().getEmployeeBeanDao().deleteByKey(id);
    }

    public static void deleteAll() {
        MainApp.getDaoInstant().getEmployeeBeanDao().deleteAll();
    }

    public static void update(EmployeeBean bean){
        MainApp.getDaoInstant().getEmployeeBeanDao().update(bean);
    }

    public static void updateInTx(List<EmployeeBean> list){
        MainApp.getDaoInstant().getEmployeeBeanDao().updateInTx(list);
    }

    public static List<EmployeeBean> loadAll() throws Exception
    {
        List<EmployeeBean> list = MainApp.getDaoInstant().getEmployeeBeanDao().loadAll();
        return list;
    }

    /**
     * Both conditions are ANDed and compared exactly. If several rows share the same name and
     * password, the first returned row wins, and no match yields null.
     */
    public static EmployeeBean queryByNameAndPw(String name, String pw){
        QueryBuilder<EmployeeBean> queryBuilder = MainApp.getDaoInstant().getEmployeeBeanDao().queryBuilder();
        Query<EmployeeBean> query = queryBuilder.where(EmployeeBeanDao.Properties.Name.eq(name), EmployeeBeanDao.Properties.Pwd.eq(pw)).build();
        List<EmployeeBean> list = query.list();
        if(list != null && list.size()>0){
            return list.get(0);
        }
        return null;
    }

    /**
     * Uses the same first-row-or-null rule as queryByNameAndPw, so duplicate names are neither
     * reported nor rejected.
     */
    public static EmployeeBean queryByName(String name){
        QueryBuilder<EmployeeBean> queryBuilder = MainApp.getDaoInstant().getEmployeeBeanDao().queryBuilder();
        Query<EmployeeBean> query = queryBuilder.where(EmployeeBeanDao.Properties.Name.eq(name)).build();
        List<EmployeeBean> list = query.list();
        if(list != null && list.size()>0)
            return list.get(0);
        else
            return  null;
    }

    /**
     * Filters on the Em_id column, the row key that deleteByKey also takes.
     */
    public static EmployeeBean queryById(long emId){
        QueryBuilder<EmployeeBean> builder =MainApp.getDaoInstant().getEmployeeBeanDao().queryBuilder();
        Query<EmployeeBean> query = builder.where(EmployeeBeanDao.Properties.Em_id.eq(emId)).build();
        List<EmployeeBean> list = query.list();
        if(list != null && list.size() > 0){
            return list.get(0);
        }
        return null;
    }

    /**
     * Returns an empty list, not null, when there are none.
     */
    public static List<EmployeeBean> findAllPurchasers(){
        QueryBuilder<EmployeeBean> queryBuilder = MainApp.getDaoInstant().getEmployeeBeanDao().queryBuilder();
        // Constans.permission_purchase is not final, so the role compared is whatever that field
        // holds at call time, 2 by default.
        Query<EmployeeBean> query = queryBuilder.where(EmployeeBeanDao.Properties.BillRoles.eq(Constans.permission_purchase)).build();
        return query.list();
    }
}
