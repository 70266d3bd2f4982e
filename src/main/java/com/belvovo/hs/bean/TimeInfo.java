/*
 * Holds one entry of a login reply as plain mutable fields: a table-type code, that table's update
 * time kept as a string, and an organization id and name, with no checks in any setter.
 */
package com.belvovo.hs.bean;

/**
 * 登录返回的基础表更新时间: type 1 员工表, 2 机构表, 3 资料表
 */
public class TimeInfo {
    private int type;
    private String time;
    /**
     * A boxed Long, so the id can stay null when no organization is set.
     */
    private Long org_id;
    private String orgName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Long getOrg_id() {
        return org_id;
    }

    public void setOrg_id(Long org_id) {
        this.org_id = org_id;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
