package com.belvovo.hs.bean;

import com.belvovo.hs.greendao.gen.DaoSession;
import com.belvovo.hs.greendao.gen.GoodsDao;
import com.belvovo.hs.greendao.gen.PurchaseDetailBeanDao;
import com.belvovo.hs.greendao.gen.PurchaseItemBeanDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class PurchaseItemBean {




    @Id(autoincrement = true)
    private Long id;

    //订单数量
    private double ordernum;
    //已经采购
    private double purchasenum;
    //未采购
    private double nopurchasenum;
    //采购日期
    private String date;
    //商品id
    private long g_id;
    //采购单id
    private long purchaseorderId;


    @ToOne(joinProperty = "g_id")
    @Unique
    Goods good;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 1876901986)
    private transient PurchaseItemBeanDao myDao;

    @Generated(hash = 1399040070)
    private transient Long good__resolvedKey;


    @Generated(hash = 664343801)
    public PurchaseItemBean(Long id, double ordernum, double purchasenum,
            double nopurchasenum, String date, long g_id, long purchaseorderId) {
        this.id = id;
        this.ordernum = ordernum;
        this.purchasenum = purchasenum;
        this.nopurchasenum = nopurchasenum;
        this.date = date;
        this.g_id = g_id;
        this.purchaseorderId = purchaseorderId;
    }

    @Generated(hash = 588497504)
    public PurchaseItemBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public double getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(double ordernum) {
        this.ordernum = ordernum;
    }

    public double getPurchasenum() {
        return purchasenum;
    }

    public void setPurchasenum(double purchasenum) {
        this.purchasenum = purchasenum;
    }

    public double getNopurchasenum() {
        return nopurchasenum;
    }

    public void setNopurchasenum(double nopurchasenum) {
        this.nopurchasenum = nopurchasenum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getG_id() {
        return g_id;
    }

    public void setG_id(long g_id) {
        this.g_id = g_id;
    }

    public long getPurchaseorderId() {
        return purchaseorderId;
    }

    public void setPurchaseorderId(long purchaseorderId) {
        this.purchaseorderId = purchaseorderId;
    }

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 32569116)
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

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 215459290)
    public void setGood(@NotNull Goods good) {
        if (good == null) {
            throw new DaoException(
                    "To-one property 'g_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.good = good;
            g_id = good.getG_id();
            good__resolvedKey = g_id;
        }
    }

    @ToMany(referencedJoinProperty = "purchaseId")
    private List<PurchaseDetailBean> purchaseDetails;

    /** To-many relationship, resolved on first access. */
    @Keep
    public List<PurchaseDetailBean> getPurchaseDetails() {
        if (purchaseDetails == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PurchaseDetailBeanDao targetDao = daoSession.getPurchaseDetailBeanDao();
            List<PurchaseDetailBean> purchaseDetailsNew = targetDao._queryPurchaseItemBean_PurchaseDetails(id);
            synchronized (this) {
                if (purchaseDetails == null) {
                    purchaseDetails = purchaseDetailsNew;
                }
            }
        }
        return purchaseDetails;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1874655717)
    public synchronized void resetPurchaseDetails() {
        purchaseDetails = null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 515384256)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPurchaseItemBeanDao() : null;
    }


}
