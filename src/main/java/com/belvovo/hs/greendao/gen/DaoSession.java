/*
 * Sets up one data access object for each of the 19 entity classes, all sharing one database. Each
 * object gets its own copy of the config passed in, and each copy gets an identity scope of the
 * requested type. All objects are registered by entity class, so the base session's generic entity
 * methods can find the right one. clear empties every identity scope, and the getters hand out the
 * instances built here.
 */
package com.belvovo.hs.greendao.gen;

import com.belvovo.hs.bean.AccountBean;
import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.bean.Goods;
import com.belvovo.hs.bean.GoodsType;
import com.belvovo.hs.bean.OrderBean;
import com.belvovo.hs.bean.OrderBean2;
import com.belvovo.hs.bean.OrderItemBean;
import com.belvovo.hs.bean.OrderItemBean2;
import com.belvovo.hs.bean.OrgBean;
import com.belvovo.hs.bean.PurchaseDetailBean;
import com.belvovo.hs.bean.PurchaseItemBean;
import com.belvovo.hs.bean.PurchaseOrderBean;
import com.belvovo.hs.bean.SupplierBean;
import com.belvovo.hs.bean.Suppliers_goods;
import com.belvovo.hs.bean.TemplateBean;
import com.belvovo.hs.bean.TemplateSingleBean;
import com.belvovo.hs.bean.Template_GoodsBean;
import com.belvovo.hs.bean.Template_GoodsSingleBean;
import com.belvovo.hs.bean.UnivalencesBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session configs. Because each one is a copy, the identity scopes set on them belong to
     * this session alone.
     */
    private final DaoConfig accountBeanDaoConfig;
    private final DaoConfig employeeBeanDaoConfig;
    private final DaoConfig goodsDaoConfig;
    private final DaoConfig goodsTypeDaoConfig;
    private final DaoConfig orderBeanDaoConfig;
    private final DaoConfig orderBean2DaoConfig;
    private final DaoConfig orderItemBeanDaoConfig;
    private final DaoConfig orderItemBean2DaoConfig;
    private final DaoConfig orgBeanDaoConfig;
    private final DaoConfig purchaseDetailBeanDaoConfig;
    private final DaoConfig purchaseItemBeanDaoConfig;
    private final DaoConfig purchaseOrderBeanDaoConfig;
    private final DaoConfig supplierBeanDaoConfig;
    private final DaoConfig suppliers_goodsDaoConfig;
    private final DaoConfig templateBeanDaoConfig;
    private final DaoConfig templateSingleBeanDaoConfig;
    private final DaoConfig template_GoodsBeanDaoConfig;
    private final DaoConfig template_GoodsSingleBeanDaoConfig;
    private final DaoConfig univalencesBeanDaoConfig;

    /**
     * Built once in the constructor and never replaced, so each getter returns the same instance
     * for as long as the session lives.
     */
    private final AccountBeanDao accountBeanDao;
    private final EmployeeBeanDao employeeBeanDao;
    private final GoodsDao goodsDao;
    private final GoodsTypeDao goodsTypeDao;
    private final OrderBeanDao orderBeanDao;
    private final OrderBean2Dao orderBean2Dao;
    private final OrderItemBeanDao orderItemBeanDao;
    private final OrderItemBean2Dao orderItemBean2Dao;
    private final OrgBeanDao orgBeanDao;
    private final PurchaseDetailBeanDao purchaseDetailBeanDao;
    private final PurchaseItemBeanDao purchaseItemBeanDao;
    private final PurchaseOrderBeanDao purchaseOrderBeanDao;
    private final SupplierBeanDao supplierBeanDao;
    private final Suppliers_goodsDao suppliers_goodsDao;
    private final TemplateBeanDao templateBeanDao;
    private final TemplateSingleBeanDao templateSingleBeanDao;
    private final Template_GoodsBeanDao template_GoodsBeanDao;
    private final Template_GoodsSingleBeanDao template_GoodsSingleBeanDao;
    private final UnivalencesBeanDao univalencesBeanDao;

    /**
     * daoConfigMap needs an entry for every DAO class used below. If one is missing, get returns
     * null and the clone call throws a NullPointerException. The type argument decides the scope
     * kind: NONE keeps no cache, and SESSION keeps one object per key within this session.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone comes before initIdentityScope, so the scope is attached to this session's
        // copy and not to the shared map entry that other sessions also clone.
        accountBeanDaoConfig = daoConfigMap.get(AccountBeanDao.class).clone();
        accountBeanDaoConfig.initIdentityScope(type);

        employeeBeanDaoConfig = daoConfigMap.get(EmployeeBeanDao.class).clone();
        employeeBeanDaoConfig.initIdentityScope(type);

        goodsDaoConfig = daoConfigMap.get(GoodsDao.class).clone();
        goodsDaoConfig.initIdentityScope(type);

        goodsTypeDaoConfig = daoConfigMap.get(GoodsTypeDao.class).clone();
        goodsTypeDaoConfig.initIdentityScope(type);

        orderBeanDaoConfig = daoConfigMap.get(OrderBeanDao.class).clone();
        orderBeanDaoConfig.initIdentityScope(type);

        orderBean2DaoConfig = daoConfigMap.get(OrderBean2Dao.class).clone();
        orderBean2DaoConfig.initIdentityScope(type);

        orderItemBeanDaoConfig = daoConfigMap.get(OrderItemBeanDao.class).clone();
        orderItemBeanDaoConfig.initIdentityScope(type);

        orderItemBean2DaoConfig = daoConfigMap.get(OrderItemBean2Dao.class).clone();
        orderItemBean2DaoConfig.initIdentityScope(type);

        orgBeanDaoConfig = daoConfigMap.get(OrgBeanDao.class).clone();
        orgBeanDaoConfig.initIdentityScope(type);

        purchaseDetailBeanDaoConfig = daoConfigMap.get(PurchaseDetailBeanDao.class).clone();
        purchaseDetailBeanDaoConfig.initIdentityScope(type);

        purchaseItemBeanDaoConfig = daoConfigMap.get(PurchaseItemBeanDao.class).clone();
        purchaseItemBeanDaoConfig.initIdentityScope(type);

        purchaseOrderBeanDaoConfig = daoConfigMap.get(PurchaseOrderBeanDao.class).clone();
        purchaseOrderBeanDaoConfig.initIdentityScope(type);

        supplierBeanDaoConfig = daoConfigMap.get(SupplierBeanDao.class).clone();
        supplierBeanDaoConfig.initIdentityScope(type);

        suppliers_goodsDaoConfig = daoConfigMap.get(Suppliers_goodsDao.class).clone();
        suppliers_goodsDaoConfig.initIdentityScope(type);

        templateBeanDaoConfig = daoConfigMap.get(TemplateBeanDao.class).clone();
        templateBeanDaoConfig.initIdentityScope(type);

        templateSingleBeanDaoConfig = daoConfigMap.get(TemplateSingleBeanDao.class).clone();
        templateSingleBeanDaoConfig.initIdentityScope(type);

        template_GoodsBeanDaoConfig = daoConfigMap.get(Template_GoodsBeanDao.class).clone();
        template_GoodsBeanDaoConfig.initIdentityScope(type);

        template_GoodsSingleBeanDaoConfig = daoConfigMap.get(Template_GoodsSingleBeanDao.class).clone();
        template_GoodsSingleBeanDaoConfig.initIdentityScope(type);

        univalencesBeanDaoConfig = daoConfigMap.get(UnivalencesBeanDao.class).clone();
        univalencesBeanDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every config is ready. Each receives its config and a
        // reference back to this session.
        accountBeanDao = new AccountBeanDao(accountBeanDaoConfig, this);
        employeeBeanDao = new EmployeeBeanDao(employeeBeanDaoConfig, this);
        goodsDao = new GoodsDao(goodsDaoConfig, this);
        goodsTypeDao = new GoodsTypeDao(goodsTypeDaoConfig, this);
        orderBeanDao = new OrderBeanDao(orderBeanDaoConfig, this);
        orderBean2Dao = new OrderBean2Dao(orderBean2DaoConfig, this);
        orderItemBeanDao = new OrderItemBeanDao(orderItemBeanDaoConfig, this);
        orderItemBean2Dao = new OrderItemBean2Dao(orderItemBean2DaoConfig, this);
        orgBeanDao = new OrgBeanDao(orgBeanDaoConfig, this);
        purchaseDetailBeanDao = new PurchaseDetailBeanDao(purchaseDetailBeanDaoConfig, this);
        purchaseItemBeanDao = new PurchaseItemBeanDao(purchaseItemBeanDaoConfig, this);
        purchaseOrderBeanDao = new PurchaseOrderBeanDao(purchaseOrderBeanDaoConfig, this);
        supplierBeanDao = new SupplierBeanDao(supplierBeanDaoConfig, this);
        suppliers_goodsDao = new Suppliers_goodsDao(suppliers_goodsDaoConfig, this);
        templateBeanDao = new TemplateBeanDao(templateBeanDaoConfig, this);
        templateSingleBeanDao = new TemplateSingleBeanDao(templateSingleBeanDaoConfig, this);
        template_GoodsBeanDao = new Template_GoodsBeanDao(template_GoodsBeanDaoConfig, this);
        template_GoodsSingleBeanDao = new Template_GoodsSingleBeanDao(template_GoodsSingleBeanDaoConfig, this);
        univalencesBeanDao = new UnivalencesBeanDao(univalencesBeanDaoConfig, this);

        // registerDao links each entity class to its DAO. The base session's generic calls then
        // take an entity and look up the DAO by the entity's class, and a class without a
        // registered DAO cannot go through them.
        registerDao(AccountBean.class, accountBeanDao);
        registerDao(EmployeeBean.class, employeeBeanDao);
        registerDao(Goods.class, goodsDao);
        registerDao(GoodsType.class, goodsTypeDao);
        registerDao(OrderBean.class, orderBeanDao);
        registerDao(OrderBean2.class, orderBean2Dao);
        registerDao(OrderItemBean.class, orderItemBeanDao);
        registerDao(OrderItemBean2.class, orderItemBean2Dao);
        registerDao(OrgBean.class, orgBeanDao);
        registerDao(PurchaseDetailBean.class, purchaseDetailBeanDao);
        registerDao(PurchaseItemBean.class, purchaseItemBeanDao);
        registerDao(PurchaseOrderBean.class, purchaseOrderBeanDao);
        registerDao(SupplierBean.class, supplierBeanDao);
        registerDao(Suppliers_goods.class, suppliers_goodsDao);
        registerDao(TemplateBean.class, templateBeanDao);
        registerDao(TemplateSingleBean.class, templateSingleBeanDao);
        registerDao(Template_GoodsBean.class, template_GoodsBeanDao);
        registerDao(Template_GoodsSingleBean.class, template_GoodsSingleBeanDao);
        registerDao(UnivalencesBean.class, univalencesBeanDao);
    }
    
    /**
     * Drops every cached entity from the identity scopes, so the next load of a key reads the
     * database again. Rows in the database are not changed.
     */
    public void clear() {
        accountBeanDaoConfig.clearIdentityScope();
        employeeBeanDaoConfig.clearIdentityScope();
        goodsDaoConfig.clearIdentityScope();
        goodsTypeDaoConfig.clearIdentityScope();
        orderBeanDaoConfig.clearIdentityScope();
        orderBean2DaoConfig.clearIdentityScope();
        orderItemBeanDaoConfig.clearIdentityScope();
        orderItemBean2DaoConfig.clearIdentityScope();
        orgBeanDaoConfig.clearIdentityScope();
        purchaseDetailBeanDaoConfig.clearIdentityScope();
        purchaseItemBeanDaoConfig.clearIdentityScope();
        purchaseOrderBeanDaoConfig.clearIdentityScope();
        supplierBeanDaoConfig.clearIdentityScope();
        suppliers_goodsDaoConfig.clearIdentityScope();
        templateBeanDaoConfig.clearIdentityScope();
        templateSingleBeanDaoConfig.clearIdentityScope();
        template_GoodsBeanDaoConfig.clearIdentityScope();
        template_GoodsSingleBeanDaoConfig.clearIdentityScope();
        univalencesBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same AccountBeanDao that was registered for AccountBean, so calls made through
     * it and through the session's generic methods share one identity scope.
     */
    public AccountBeanDao getAccountBeanDao() {
        return accountBeanDao;
    }

    public EmployeeBeanDao getEmployeeBeanDao() {
        return employeeBeanDao;
    }

    /**
     * Goods loaded through this DAO share the goods identity scope, which clear empties.
     */
    public GoodsDao getGoodsDao() {
        return goodsDao;
    }

    public GoodsTypeDao getGoodsTypeDao() {
        return goodsTypeDao;
    }

    /**
     * OrderBean and OrderBean2 each have their own DAO, config and identity scope, so caching for
     * one does not affect the other.
     */
    public OrderBeanDao getOrderBeanDao() {
        return orderBeanDao;
    }

    public OrderBean2Dao getOrderBean2Dao() {
        return orderBean2Dao;
    }

    public OrderItemBeanDao getOrderItemBeanDao() {
        return orderItemBeanDao;
    }

    public OrderItemBean2Dao getOrderItemBean2Dao() {
        return orderItemBean2Dao;
    }

    public OrgBeanDao getOrgBeanDao() {
        return orgBeanDao;
    }

    /**
     * The three purchase DAOs below each have their own config and identity scope.
     */
    public PurchaseDetailBeanDao getPurchaseDetailBeanDao() {
        return purchaseDetailBeanDao;
    }

    public PurchaseItemBeanDao getPurchaseItemBeanDao() {
        return purchaseItemBeanDao;
    }

    public PurchaseOrderBeanDao getPurchaseOrderBeanDao() {
        return purchaseOrderBeanDao;
    }

    public SupplierBeanDao getSupplierBeanDao() {
        return supplierBeanDao;
    }

    public Suppliers_goodsDao getSuppliers_goodsDao() {
        return suppliers_goodsDao;
    }

    public TemplateBeanDao getTemplateBeanDao() {
        return templateBeanDao;
    }

    /**
     * TemplateSingleBean has its own DAO and scope, separate from TemplateBean's.
     */
    public TemplateSingleBeanDao getTemplateSingleBeanDao() {
        return templateSingleBeanDao;
    }

    public Template_GoodsBeanDao getTemplate_GoodsBeanDao() {
        return template_GoodsBeanDao;
    }

    public Template_GoodsSingleBeanDao getTemplate_GoodsSingleBeanDao() {
        return template_GoodsSingleBeanDao;
    }

    /**
     * Returns the last of the registered DAOs. Like the others, it is fixed once the constructor
     * finishes.
     */
    public UnivalencesBeanDao getUnivalencesBeanDao() {
        return univalencesBeanDao;
    }

}
