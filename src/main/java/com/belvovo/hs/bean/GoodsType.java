package com.belvovo.hs.bean;

import com.google.gson.annotations.Expose;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

import java.util.List;
import com.belvovo.hs.greendao.gen.DaoSession;
import org.greenrobot.greendao.DaoException;

import com.belvovo.hs.greendao.gen.GoodsDao;
import com.belvovo.hs.greendao.gen.GoodsTypeDao;

/**
 * Entity mapped to table "GOODS_TYPE".
 */
@Entity
public class GoodsType {

    @Expose
    @Id
    private Long gt_id;
    @Expose
    private String code;
    @Expose
    private String name;

    /** Used to resolve relations */
    @Generated
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated
    private transient GoodsTypeDao myDao;

    @ToMany(referencedJoinProperty = "typeId")
    private List<Goods> goods;

    @Generated
    public GoodsType() {
    }

    @Generated
    public GoodsType(Long gt_id, String code, String name) {
        this.gt_id = gt_id;
        this.code = code;
        this.name = name;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getGoodsTypeDao() : null;
    }

    public Long getGt_id() {
        return gt_id;
    }

    public void setGt_id(Long gt_id) {
        this.gt_id = gt_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
            List<Goods> goodsNew = targetDao._queryGoodsType_Goods(gt_id);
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
