/*
 * Static wrappers that pass AccountBean rows to the greenDAO AccountBeanDao from MainApp's shared
 * session; every call runs synchronously on the caller's thread.
 */
package com.belvovo.hs.dao;

import com.belvovo.hs.MainApp;
import com.belvovo.hs.bean.AccountBean;

import java.util.List;

public class AccountDaoc {
    /**
     * Returns the row ID the database assigned; a bean whose key already exists makes the insert
     * fail, unlike insertOrReplace.
     */
    public static long insert(AccountBean bean){
        long customId = MainApp.getDaoInstant().getAccountBeanDao().insert(bean);
        return customId;
    }

    public static void insertOrReplace(AccountBean bean) throws Exception {
        MainApp.getDaoInstant().getAccountBeanDao().insertOrReplaceInTx(bean);
    }
    /**
     * Runs on the caller's thread in one transaction, and any row whose key already exists is
     * replaced.
     */
    public static void insertAsyn(List<AccountBean> list) {
        MainApp.getDaoInstant().getAccountBeanDao().insertOrReplaceInTx(list);
    }

    public static void deleteByKey(long id) throws Exception{
        MainApp.getDaoInstant().getAccountBeanDao().deleteByKey(id);
    }

    public static void deleteAll() {
        MainApp.getDaoInstant().getAccountBeanDao().deleteAll();
    }

    /**
     * update matches by primary key, so the bean must already carry one.
     */
    public static void update(AccountBean bean) throws Exception{
        MainApp.getDaoInstant().getAccountBeanDao().update(bean);
    }

    public static void updateInTx(List<AccountBean> list) throws Exception{
        MainApp.getDaoInstant().getAccountBeanDao().updateInTx(list);
    }

    public static List<AccountBean> loadAll()
    {
        List<AccountBean> list = MainApp.getDaoInstant().getAccountBeanDao().loadAll();
        return list;
    }

}
