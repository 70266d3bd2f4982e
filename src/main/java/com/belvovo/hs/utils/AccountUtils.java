/*
 * Keeps a single logged-in account record in local storage. saveAccount clears the account table
 * and stores one record copied from an employee. It adds a parent id taken from the employee's
 * stored organization. getAccount reads that record back.
 */
package com.belvovo.hs.utils;

import com.belvovo.hs.bean.AccountBean;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.dao.AccountDaoc;
import com.belvovo.hs.dao.OrganDaoc;

import java.util.List;

public class AccountUtils {

    private AccountUtils(){}

    /**
     * The holder class is only loaded on first call, which creates the single instance lazily
     * without explicit locking.
     */
    public static AccountUtils getInstance(){
        return Holder.instance;
    }

    private static class Holder{
        private static AccountUtils instance = new AccountUtils();
    }


    /**
     * 获取当前登录帐号
     * @return
     */
    public AccountBean getAccount(){
        // Only the first row is used; an empty or null list yields null, meaning no one is logged
        // in.
        List<AccountBean> list = AccountDaoc.loadAll();
        if (list != null && list.size() > 0){
            return list.get(0);
        }
        return null;
    }

    public void saveAccount(EmployeeBean emp){
        // Clearing first leaves at most one account row after each save.
        AccountDaoc.deleteAll();
        Long orgId = emp.getOrgId();
        // pid is read from the local organization record for the employee's orgId (0 while that
        // record is not stored; login then opens no home screen).
        OrgBean org = OrganDaoc.queryById(orgId);
        long pid = org != null ? org.getPid() : 0;
        // Fields are copied one by one from the employee, plus the looked-up pid.
        AccountBean bean = new AccountBean();
        bean.setBillRoles(emp.getBillRoles());
        bean.setCode(emp.getCode());
        bean.setEm_id(emp.getEm_id());
        bean.setFlag(emp.getFlag());
        bean.setName(emp.getName());
        bean.setOrgId(orgId);
        bean.setPid(pid);
        bean.setOrgName(emp.getOrgName());
        bean.setPhone(emp.getPhone());
        bean.setPwd(emp.getPwd());
        bean.setPy(emp.getPy());
        bean.setStore(emp.getStore());
        AccountDaoc.insert(bean);
    }

}
