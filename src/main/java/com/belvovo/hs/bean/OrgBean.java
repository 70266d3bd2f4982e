package com.belvovo.hs.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * Entity mapped to table "ORG_BEAN".
 */
@Entity
public class OrgBean {

    @Id
    private Long id;
    private long pid;
    private String name;
    private int type;

    @Generated
    public OrgBean() {
    }

    @Generated
    public OrgBean(Long id, long pid, String name, int type) {
        this.id = id;
        this.pid = pid;
        this.name = name;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
