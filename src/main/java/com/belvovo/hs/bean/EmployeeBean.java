package com.belvovo.hs.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

import java.util.List;
import com.belvovo.hs.greendao.gen.DaoSession;
import org.greenrobot.greendao.DaoException;

import com.belvovo.hs.greendao.gen.EmployeeBeanDao;
import com.belvovo.hs.greendao.gen.GoodsDao;

/**
 * Entity mapped to table "EMPLOYEE_BEAN".
 */
@Entity
public class EmployeeBean {

    @Id
    private Long em_id;
    private String name;
    private String pwd;
    private int billRoles;
    private Long orgId;
    private String orgName;
    private String code;
    private String flag;
    private String phone;
    private String py;
    private String store;
    private int belonggoodscount;
    private boolean isNotUpload;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient EmployeeBeanDao myDao;

    @ToMany(referencedJoinProperty = "em_id")
    private List<Goods> goods;

    @Generated
    public EmployeeBean() {
    }

    @Generated
    public EmployeeBean(Long em_id, String name, String pwd, int billRoles, Long orgId, String orgName, String code, String flag, String phone, String py, String store, int belonggoodscount, boolean isNotUpload) {
        this.em_id = em_id;
        this.name = name;
        this.pwd = pwd;
        this.billRoles = billRoles;
        this.orgId = orgId;
        this.orgName = orgName;
        this.code = code;
        this.flag = flag;
        this.phone = phone;
        this.py = py;
        this.store = store;
        this.belonggoodscount = belonggoodscount;
        this.isNotUpload = isNotUpload;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getEmployeeBeanDao() : null;
    }

    public Long getEm_id() {
        return em_id;
    }

    public void setEm_id(Long em_id) {
        this.em_id = em_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getBillRoles() {
        return billRoles;
    }

    public void setBillRoles(int billRoles) {
        this.billRoles = billRoles;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public int getBelonggoodscount() {
        return belonggoodscount;
    }

    public void setBelonggoodscount(int belonggoodscount) {
        this.belonggoodscount = belonggoodscount;
    }

    public boolean getIsNotUpload() {
        return isNotUpload;
    }

    public void setIsNotUpload(boolean isNotUpload) {
        this.isNotUpload = isNotUpload;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    @Generated
    public List<Goods> getGoods() {
        if (goods == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GoodsDao targetDao = daoSession.getGoodsDao();
            List<Goods> goodsNew = targetDao._queryEmployeeBean_Goods(em_id);
            synchronized (this) {
                if(goods == null) {
                    goods = goodsNew;
                }
            }
        }
        return goods;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated
    public synchronized void resetGoods() {
        goods = null;
    }

    /**
    * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
    * Entity must attached to an entity context.
    */
    @Generated
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
    * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
    * Entity must attached to an entity context.
    */
    @Generated
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
    * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
    * Entity must attached to an entity context.
    */
    @Generated
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
