package com.belvovo.hs.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.JoinEntity;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.Transient;

import java.util.List;
import com.belvovo.hs.greendao.gen.DaoSession;
import org.greenrobot.greendao.DaoException;

import com.belvovo.hs.greendao.gen.GoodsDao;
import com.belvovo.hs.greendao.gen.SupplierBeanDao;
import com.belvovo.hs.greendao.gen.UnivalencesBeanDao;

/**
 * Entity mapped to table "SUPPLIER_BEAN".
 */
@Entity
public class SupplierBean {

    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String linkman;
    private String phone;
    private String address;
    private int belonggoodscount;
    @Transient
    private double tempPurchaseNum;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient SupplierBeanDao myDao;

    @ToMany
    @JoinEntity(entity = Suppliers_goods.class, sourceProperty = "supplierId", targetProperty = "goodsId")
    private List<Goods> goods;

    @ToMany(referencedJoinProperty = "supplierId")
    private List<UnivalencesBean> univalences;

    @Generated
    public SupplierBean() {
    }

    @Generated
    public SupplierBean(Long id, String name, String linkman, String phone, String address, int belonggoodscount) {
        this.id = id;
        this.name = name;
        this.linkman = linkman;
        this.phone = phone;
        this.address = address;
        this.belonggoodscount = belonggoodscount;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSupplierBeanDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBelonggoodscount() {
        return belonggoodscount;
    }

    public void setBelonggoodscount(int belonggoodscount) {
        this.belonggoodscount = belonggoodscount;
    }

    public double getTempPurchaseNum() {
        return tempPurchaseNum;
    }

    public void setTempPurchaseNum(double tempPurchaseNum) {
        this.tempPurchaseNum = tempPurchaseNum;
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
            List<Goods> goodsNew = targetDao._querySupplierBean_Goods(id);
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

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    @Generated
    public List<UnivalencesBean> getUnivalences() {
        if (univalences == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            UnivalencesBeanDao targetDao = daoSession.getUnivalencesBeanDao();
            List<UnivalencesBean> univalencesNew = targetDao._querySupplierBean_Univalences(id);
            synchronized (this) {
                if(univalences == null) {
                    univalences = univalencesNew;
                }
            }
        }
        return univalences;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated
    public synchronized void resetUnivalences() {
        univalences = null;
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
