package com.belvovo.hs.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

import java.util.List;
import com.belvovo.hs.greendao.gen.DaoSession;
import org.greenrobot.greendao.DaoException;

import com.belvovo.hs.greendao.gen.PurchaseItemBeanDao;
import com.belvovo.hs.greendao.gen.PurchaseOrderBeanDao;

/**
 * Entity mapped to table "PURCHASE_ORDER_BEAN".
 */
@Entity
public class PurchaseOrderBean {

    @Id(autoincrement = true)
    private Long id;
    private String date;
    private int count;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient PurchaseOrderBeanDao myDao;

    @ToMany(referencedJoinProperty = "purchaseorderId")
    private List<PurchaseItemBean> mPurchaseItemBeans;

    @Generated
    public PurchaseOrderBean() {
    }

    @Generated
    public PurchaseOrderBean(Long id, String date, int count) {
        this.id = id;
        this.date = date;
        this.count = count;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPurchaseOrderBeanDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    @Generated
    public List<PurchaseItemBean> getMPurchaseItemBeans() {
        if (mPurchaseItemBeans == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PurchaseItemBeanDao targetDao = daoSession.getPurchaseItemBeanDao();
            List<PurchaseItemBean> mPurchaseItemBeansNew = targetDao._queryPurchaseOrderBean_MPurchaseItemBeans(id);
            synchronized (this) {
                if(mPurchaseItemBeans == null) {
                    mPurchaseItemBeans = mPurchaseItemBeansNew;
                }
            }
        }
        return mPurchaseItemBeans;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated
    public synchronized void resetMPurchaseItemBeans() {
        mPurchaseItemBeans = null;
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
