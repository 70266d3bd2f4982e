package com.belvovo.hs.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Entity mapped to table "ACCOUNT_BEAN".
 */
@Entity
public class AccountBean {

    @Id
    private Long em_id;
    private int billRoles;
    private String code;
    private String flag;
    private String name;
    private Long orgId;
    private long pid;
    private String orgName;
    private String phone;
    private String pwd;
    private String py;
    private String store;

    @Generated
    public AccountBean() {
    }

    @Generated
    public AccountBean(Long em_id, int billRoles, String code, String flag, String name, Long orgId, long pid, String orgName, String phone, String pwd, String py, String store) {
        this.em_id = em_id;
        this.billRoles = billRoles;
        this.code = code;
        this.flag = flag;
        this.name = name;
        this.orgId = orgId;
        this.pid = pid;
        this.orgName = orgName;
        this.phone = phone;
        this.pwd = pwd;
        this.py = py;
        this.store = store;
    }

    public Long getEm_id() {
        return em_id;
    }

    public void setEm_id(Long em_id) {
        this.em_id = em_id;
    }

    public int getBillRoles() {
        return billRoles;
    }

    public void setBillRoles(int billRoles) {
        this.billRoles = billRoles;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

}
