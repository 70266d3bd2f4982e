package com.belvovo.hs.bean;

import com.google.gson.annotations.Expose;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

import java.util.List;
import com.belvovo.hs.greendao.gen.DaoSession;
import org.greenrobot.greendao.DaoException;

import com.belvovo.hs.greendao.gen.OrderBeanDao;
import com.belvovo.hs.greendao.gen.OrderItemBeanDao;

/**
 * Entity mapped to table "ORDER_BEAN".
 */
@Entity
public class OrderBean implements Comparable<OrderBean> {

    @Expose
    @Id
    private Long id;
    @Expose
    private String code;
    @Expose
    private long date;
    @Expose
    private Long orgId;
    @Expose
    private Long accountId;
    @Expose
    private int status;
    @Expose
    private int total;
    @Expose
    private String date_rece_good;
    @Expose
    private String type_order;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient OrderBeanDao myDao;

    @Expose
    @ToMany(referencedJoinProperty = "orderId")
    private List<OrderItemBean> orderItems;

    @Generated
    public OrderBean() {
    }

    @Generated
    public OrderBean(Long id, String code, long date, Long orgId, Long accountId, int status, int total, String date_rece_good, String type_order) {
        this.id = id;
        this.code = code;
        this.date = date;
        this.orgId = orgId;
        this.accountId = accountId;
        this.status = status;
        this.total = total;
        this.date_rece_good = date_rece_good;
        this.type_order = type_order;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getOrderBeanDao() : null;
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

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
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

    public String getDate_rece_good() {
        return date_rece_good;
    }

    public void setDate_rece_good(String date_rece_good) {
        this.date_rece_good = date_rece_good;
    }

    public String getType_order() {
        return type_order;
    }

    public void setType_order(String type_order) {
        this.type_order = type_order;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    @Generated
    public List<OrderItemBean> getOrderItems() {
        if (orderItems == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            OrderItemBeanDao targetDao = daoSession.getOrderItemBeanDao();
            List<OrderItemBean> orderItemsNew = targetDao._queryOrderBean_OrderItems(id);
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
    public int compareTo(OrderBean o) {
        return Long.compare(o.date, date);
    }

}
