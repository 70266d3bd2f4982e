package com.belvovo.hs.bean;

import com.google.gson.annotations.Expose;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

import java.util.List;
import com.belvovo.hs.greendao.gen.DaoSession;
import org.greenrobot.greendao.DaoException;

import com.belvovo.hs.greendao.gen.OrderBean2Dao;
import com.belvovo.hs.greendao.gen.OrderItemBean2Dao;

/**
 * Entity mapped to table "ORDER_BEAN2".
 */
@Entity
public class OrderBean2 implements Comparable<OrderBean2> {

    @Expose
    @Id
    private Long id;
    @Expose
    private String code;
    @Expose
    private long date;
    @Expose
    private long orgId;
    @Expose
    private int status;
    @Expose
    private int total;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient OrderBean2Dao myDao;

    @Expose
    @ToMany(referencedJoinProperty = "orderId")
    private List<OrderItemBean2> orderItems;

    @Generated
    public OrderBean2() {
    }

    @Generated
    public OrderBean2(Long id, String code, long date, long orgId, int status, int total) {
        this.id = id;
        this.code = code;
        this.date = date;
        this.orgId = orgId;
        this.status = status;
        this.total = total;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOrderBean2Dao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    @Generated
    public List<OrderItemBean2> getOrderItems() {
        if (orderItems == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OrderItemBean2Dao targetDao = daoSession.getOrderItemBean2Dao();
            List<OrderItemBean2> orderItemsNew = targetDao._queryOrderBean2_OrderItems(id);
            synchronized (this) {
                if(orderItems == null) {
                    orderItems = orderItemsNew;
                }
            }
        }
        return orderItems;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated
    public synchronized void resetOrderItems() {
        orderItems = null;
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

    /** Newest first: the later date sorts ahead. */
    @Override
    public int compareTo(OrderBean2 o) {
        return Long.compare(o.date, date);
    }

}
