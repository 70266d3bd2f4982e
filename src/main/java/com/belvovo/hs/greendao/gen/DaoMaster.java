/*
 * Ties the schema together at version 1. createAllTables and dropAllTables call every entity DAO's
 * static table method in turn. The constructor registers each DAO class; that fills daoConfigMap,
 * which newSession hands to each DaoSession. OpenHelper creates the tables when a database is
 * first opened. DevOpenHelper answers a version change by dropping and recreating every table, so
 * stored rows are lost.
 */
package com.belvovo.hs.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the helpers and AbstractDaoMaster; raising it makes an existing database run
     * onUpgrade on the next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call issues one CREATE TABLE; a DAO left out here gets no table from this method or
        // from OpenHelper.onCreate.
        AccountBeanDao.createTable(db, ifNotExists);
        EmployeeBeanDao.createTable(db, ifNotExists);
        GoodsTypeDao.createTable(db, ifNotExists);
        GoodsDao.createTable(db, ifNotExists);
        OrderBeanDao.createTable(db, ifNotExists);
        OrderBean2Dao.createTable(db, ifNotExists);
        OrderItemBeanDao.createTable(db, ifNotExists);
        OrderItemBean2Dao.createTable(db, ifNotExists);
        OrgBeanDao.createTable(db, ifNotExists);
        SupplierBeanDao.createTable(db, ifNotExists);
        PurchaseOrderBeanDao.createTable(db, ifNotExists);
        PurchaseItemBeanDao.createTable(db, ifNotExists);
        PurchaseDetailBeanDao.createTable(db, ifNotExists);
        Suppliers_goodsDao.createTable(db, ifNotExists);
        UnivalencesBeanDao.createTable(db, ifNotExists);
        TemplateBeanDao.createTable(db, ifNotExists);
        TemplateSingleBeanDao.createTable(db, ifNotExists);
        Template_GoodsBeanDao.createTable(db, ifNotExists);
        Template_GoodsSingleBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Mirrors createAllTables; with ifExists false, a missing table makes the drop fail
        // partway.
        AccountBeanDao.dropTable(db, ifExists);
        EmployeeBeanDao.dropTable(db, ifExists);
        GoodsTypeDao.dropTable(db, ifExists);
        GoodsDao.dropTable(db, ifExists);
        OrderBeanDao.dropTable(db, ifExists);
        OrderBean2Dao.dropTable(db, ifExists);
        OrderItemBeanDao.dropTable(db, ifExists);
        OrderItemBean2Dao.dropTable(db, ifExists);
        OrgBeanDao.dropTable(db, ifExists);
        SupplierBeanDao.dropTable(db, ifExists);
        PurchaseOrderBeanDao.dropTable(db, ifExists);
        PurchaseItemBeanDao.dropTable(db, ifExists);
        PurchaseDetailBeanDao.dropTable(db, ifExists);
        Suppliers_goodsDao.dropTable(db, ifExists);
        UnivalencesBeanDao.dropTable(db, ifExists);
        TemplateBeanDao.dropTable(db, ifExists);
        TemplateSingleBeanDao.dropTable(db, ifExists);
        Template_GoodsBeanDao.dropTable(db, ifExists);
        Template_GoodsSingleBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opens through DevOpenHelper, so a version change wipes the data before the session is
        // made.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database so the rest of greenDAO can use its Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration adds a config to daoConfigMap; a DAO missing here is unknown to the
        // sessions made below.
        registerDaoClass(AccountBeanDao.class);
        registerDaoClass(EmployeeBeanDao.class);
        registerDaoClass(GoodsTypeDao.class);
        registerDaoClass(GoodsDao.class);
        registerDaoClass(OrderBeanDao.class);
        registerDaoClass(OrderBean2Dao.class);
        registerDaoClass(OrderItemBeanDao.class);
        registerDaoClass(OrderItemBean2Dao.class);
        registerDaoClass(OrgBeanDao.class);
        registerDaoClass(SupplierBeanDao.class);
        registerDaoClass(PurchaseOrderBeanDao.class);
        registerDaoClass(PurchaseItemBeanDao.class);
        registerDaoClass(PurchaseDetailBeanDao.class);
        registerDaoClass(Suppliers_goodsDao.class);
        registerDaoClass(UnivalencesBeanDao.class);
        registerDaoClass(TemplateBeanDao.class);
        registerDaoClass(TemplateSingleBeanDao.class);
        registerDaoClass(Template_GoodsBeanDao.class);
        registerDaoClass(Template_GoodsSingleBeanDao.class);
    }

    public DaoSession newSession() {
        // Session identity scope: within one session, loading the same key again returns the same
        // cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose another identity scope, for example none, so that each load returns a
     * fresh object.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // SCHEMA_VERSION is compared with the stored version to decide whether onCreate or
            // onUpgrade runs.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false, because onCreate runs only on an empty database, where no table exists yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS tolerates tables that were never created; onCreate then builds empty
            // tables at the new version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
