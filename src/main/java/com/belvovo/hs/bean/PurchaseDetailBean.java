package com.belvovo.hs.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

import com.belvovo.hs.greendao.gen.DaoSession;
import org.greenrobot.greendao.DaoException;

import com.belvovo.hs.greendao.gen.PurchaseDetailBeanDao;
import com.belvovo.hs.greendao.gen.SupplierBeanDao;

/**
 * Entity mapped to table "PURCHASE_DETAIL_BEAN".
 */
@Entity
public class PurchaseDetailBean {

    @Id(autoincrement = true)
    private Long id;
    private long g_id;
    private long purchaseId;
    private String date;
    private double univalence;
    private double purchasenum;
    private double money;
    private long supplierId;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient PurchaseDetailBeanDao myDao;

    @ToOne(joinProperty = "supplierId")
    private SupplierBean supplier;

    @Generated
    private transient Long supplier__resolvedKey;

    @Generated
    public PurchaseDetailBean() {
    }

    @Generated
    public PurchaseDetailBean(Long id, long g_id, long purchaseId, String date, double univalence, double purchasenum, double money, long supplierId) {
        this.id = id;
        this.g_id = g_id;
        this.purchaseId = purchaseId;
        this.date = date;
        this.univalence = univalence;
        this.purchasenum = purchasenum;
        this.money = money;
        this.supplierId = supplierId;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPurchaseDetailBeanDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getG_id() {
        return g_id;
    }

    public void setG_id(long g_id) {
        this.g_id = g_id;
    }

    public long getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getUnivalence() {
        return univalence;
    }

    public void setUnivalence(double univalence) {
        this.univalence = univalence;
    }

    public double getPurchasenum() {
        return purchasenum;
    }

    public void setPurchasenum(double purchasenum) {
        this.purchasenum = purchasenum;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(long supplierId) {
        this.supplierId = supplierId;
    }

    /** To-one relationship, resolved on first access. */
    @Generated
    public SupplierBean getSupplier() {
        long __key = this.supplierId;
        if (supplier__resolvedKey == null || !supplier__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SupplierBeanDao targetDao = daoSession.getSupplierBeanDao();
            SupplierBean supplierNew = targetDao.load(__key);
            synchronized (this) {
                supplier = supplierNew;
                supplier__resolvedKey = __key;
            }
        }
        return supplier;
    }

    @Generated
    public void setSupplier(SupplierBean supplier) {
        if (supplier == null) {
            throw new DaoException("To-one property 'supplierId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.supplier = supplier;
            supplierId = supplier.getId();
            supplier__resolvedKey = supplierId;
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
