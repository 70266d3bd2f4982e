package com.belvovo.hs.bean;

import com.google.gson.annotations.Expose;
import com.belvovo.hs.greendao.gen.DaoSession;
import com.belvovo.hs.greendao.gen.EmployeeBeanDao;
import com.belvovo.hs.greendao.gen.GoodsDao;
import com.belvovo.hs.greendao.gen.GoodsTypeDao;
import com.belvovo.hs.greendao.gen.PurchaseItemBeanDao;
import com.belvovo.hs.greendao.gen.SupplierBeanDao;
import com.belvovo.hs.greendao.gen.TemplateBeanDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.ToOne;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.annotation.Unique;

@Entity
public class Goods implements Comparable<Goods>{
    @Id(autoincrement = true)
    @Expose
    private Long g_id;
    @Expose
    private String name;//名称
    @Expose
    private String code;//编号
    @Expose
    private String spec;//规格
    @Expose
    private String py;//拼音吗
    @Expose
    private String price;//售价
    @Expose
    private boolean disableFlag;//用于判断是否禁用
    @Expose
    private String weightVisibility;//称重Y
    @Expose
    private String unit_org;//用于单位
    @Expose
    private int index2;//固定位
    @Expose
    private long typeId;//类
    @Expose
    private long em_id;//人员id


    @Transient
    private String temp_orderNum;//下单数量


    @Override
    public int compareTo(Goods goods) {
        return getIndex2()-goods.getIndex2();
    }

    public String getTemp_orderNum() {
        return temp_orderNum;
    }

    public void setTemp_orderNum(String temp_orderNum) {
        this.temp_orderNum = temp_orderNum;
    }

    public Long getG_id() {
        return g_id;
    }

    public void setG_id(Long g_id) {
        this.g_id = g_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean getDisableFlag() {
        return disableFlag;
    }

    public void setDisableFlag(boolean disableFlag) {
        this.disableFlag = disableFlag;
    }

    public String getWeightVisibility() {
        return weightVisibility;
    }

    public void setWeightVisibility(String weightVisibility) {
        this.weightVisibility = weightVisibility;
    }

    public String getUnit_org() {
        return unit_org;
    }

    public void setUnit_org(String unit_org) {
        this.unit_org = unit_org;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public long getEm_id() {
        return em_id;
    }

    public void setEm_id(long em_id) {
        this.em_id = em_id;
    }

    @ToOne(joinProperty = "typeId")
    @Unique
    private transient GoodsType goodsType;

    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    @Generated(hash = 945353579)
    private transient GoodsDao myDao;

    @ToOne(joinProperty = "em_id")
    @Unique
    private transient EmployeeBean emp;

    @Generated(hash = 320376880)
    private transient Long goodsType__resolvedKey;

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 1838465924)
    public GoodsType getGoodsType() {
        long __key = this.typeId;
        if (goodsType__resolvedKey == null || !goodsType__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            GoodsTypeDao targetDao = daoSession.getGoodsTypeDao();
            GoodsType goodsTypeNew = targetDao.load(__key);
            synchronized (this) {
                goodsType = goodsTypeNew;
                goodsType__resolvedKey = __key;
            }
        }
        return goodsType;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 779432935)
    public void setGoodsType(@NotNull GoodsType goodsType) {
        if (goodsType == null) {
            throw new DaoException(
                    "To-one property 'typeId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.goodsType = goodsType;
            typeId = goodsType.getGt_id();
            goodsType__resolvedKey = typeId;
        }
    }

    @Generated(hash = 200481513)
    private transient Long emp__resolvedKey;

    /** To-one relationship, resolved on first access. */
    @Generated(hash = 107699386)
    public EmployeeBean getEmp() {
        long __key = this.em_id;
        if (emp__resolvedKey == null || !emp__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EmployeeBeanDao targetDao = daoSession.getEmployeeBeanDao();
            EmployeeBean empNew = targetDao.load(__key);
            synchronized (this) {
                emp = empNew;
                emp__resolvedKey = __key;
            }
        }
        return emp;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 1455228960)
    public void setEmp(@NotNull EmployeeBean emp) {
        if (emp == null) {
            throw new DaoException(
                    "To-one property 'em_id' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.emp = emp;
            em_id = emp.getEm_id();
            emp__resolvedKey = em_id;
        }
    }

    @ToMany(referencedJoinProperty = "g_id")
    private transient List<TemplateBean> templates;

    /** To-many relationship, resolved on first access. */
    @Keep
    public List<TemplateBean> getTemplates() {
        if (templates == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TemplateBeanDao targetDao = daoSession.getTemplateBeanDao();
            List<TemplateBean> templatesNew = targetDao._queryGoods_Templates(g_id);
            synchronized (this) {
                if (templates == null) {
                    templates = templatesNew;
                }
            }
        }
        return templates;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1472270085)
    public synchronized void resetTemplates() {
        templates = null;
    }


    @ToMany(referencedJoinProperty = "g_id")
    private transient List<TemplateBean> templates_single;

    /** To-many relationship, resolved on first access. */
    @Keep
    public List<TemplateBean> getTemplates_single() {
        if (templates_single == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            TemplateBeanDao targetDao = daoSession.getTemplateBeanDao();
            List<TemplateBean> templates_singleNew = targetDao._queryGoods_Templates_single(g_id);
            synchronized (this) {
                if (templates_single == null) {
                    templates_single = templates_singleNew;
                }
            }
        }
        return templates_single;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 266417746)
    public synchronized void resetTemplates_single() {
        templates_single = null;
    }

    @ToMany(referencedJoinProperty = "g_id")
    private transient List<SupplierBean> suppliers;

    /** To-many relationship, resolved on first access. */
    @Keep
    public List<SupplierBean> getSuppliers() {
        if (suppliers == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SupplierBeanDao targetDao = daoSession.getSupplierBeanDao();
            List<SupplierBean> suppliersNew = targetDao._queryGoods_Suppliers(g_id);
            synchronized (this) {
                if (suppliers == null) {
                    suppliers = suppliersNew;
                }
            }
        }
        return suppliers;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1638876091)
    public synchronized void resetSuppliers() {
        suppliers = null;
    }



    @ToMany(referencedJoinProperty = "g_id")
    private transient List<PurchaseItemBean> purchaseItems;

    /** To-many relationship, resolved on first access. */
    @Keep
    public List<PurchaseItemBean> getPurchaseItems() {
        if (purchaseItems == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PurchaseItemBeanDao targetDao = daoSession.getPurchaseItemBeanDao();
            List<PurchaseItemBean> purchaseItemsNew = targetDao._queryGoods_PurchaseItems(g_id);
            synchronized (this) {
                if (purchaseItems == null) {
                    purchaseItems = purchaseItemsNew;
                }
            }
        }
        return purchaseItems;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated(hash = 1954133975)
    public synchronized void resetPurchaseItems() {
        purchaseItems = null;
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
    @Generated(hash = 1341678312)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getGoodsDao() : null;
    }

    public int getIndex2() {
        return index2;
    }

    public void setIndex2(int index2) {
        this.index2 = index2;
    }

    @Generated(hash = 1222213505)
    public Goods(Long g_id, String name, String code, String spec, String py,
            String price, boolean disableFlag, String weightVisibility,
            String unit_org, int index2, long typeId, long em_id) {
        this.g_id = g_id;
        this.name = name;
        this.code = code;
        this.spec = spec;
        this.py = py;
        this.price = price;
        this.disableFlag = disableFlag;
        this.weightVisibility = weightVisibility;
        this.unit_org = unit_org;
        this.index2 = index2;
        this.typeId = typeId;
        this.em_id = em_id;
    }

    @Generated(hash = 1193506438)
    public Goods() {
    }



}
