package com.belvovo.hs.bean;

import com.google.gson.annotations.Expose;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

import com.belvovo.hs.greendao.gen.DaoSession;
import org.greenrobot.greendao.DaoException;

import com.belvovo.hs.greendao.gen.GoodsDao;
import com.belvovo.hs.greendao.gen.OrderItemBean2Dao;

/**
 * Entity mapped to table "ORDER_ITEM_BEAN2".
 */
@Entity
public class OrderItemBean2 {

    @Expose
    @Id
    private Long id;
    @Expose
    private long orderId;
    @Expose
    private long g_id;
    @Expose
    private String orderNum;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient OrderItemBean2Dao myDao;

    @ToOne(joinProperty = "g_id")
    private Goods good;

    @Generated
    private transient Long good__resolvedKey;

    @Generated
    public OrderItemBean2() {
    }

    @Generated
    public OrderItemBean2(Long id, long orderId, long g_id, String orderNum) {
        this.id = id;
        this.orderId = orderId;
        this.g_id = g_id;
        this.orderNum = orderNum;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOrderItemBean2Dao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getG_id() {
        return g_id;
    }

    public void setG_id(long g_id) {
        this.g_id = g_id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /** To-one relationship, resolved on first access. */
    @Generated
    public Goods getGood() {
        long __key = this.g_id;
        if (good__resolvedKey == null || !good__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GoodsDao targetDao = daoSession.getGoodsDao();
            Goods goodNew = targetDao.load(__key);
            synchronized (this) {
                good = goodNew;
                good__resolvedKey = __key;
            }
        }
        return good;
    }

    @Generated
    public void setGood(Goods good) {
        if (good == null) {
            throw new DaoException("To-one property 'g_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.good = good;
            g_id = good.getG_id();
            good__resolvedKey = g_id;
        }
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
