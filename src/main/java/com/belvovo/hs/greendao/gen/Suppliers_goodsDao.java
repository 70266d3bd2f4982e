/*
 * Maps Suppliers_goods link rows, each pairing one supplier id with one goods id, to the
 * SUPPLIERS_GOODS table. Both ids are NOT NULL primitives, bound and read without null checks,
 * while the row's own id may be null until SQLite assigns a row id on insert. Unlike the other
 * DAOs here, it keeps no session and does not attach entities to one.
 */
package com.belvovo.hs.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.belvovo.hs.bean.Suppliers_goods;

/** 
 * DAO for table "SUPPLIERS_GOODS".
*/
public class Suppliers_goodsDao extends AbstractDao<Suppliers_goods, Long> {

    public static final String TABLENAME = "SUPPLIERS_GOODS";

    /**
     * Properties of entity Suppliers_goods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property SupplierId = new Property(1, long.class, "supplierId", false, "SUPPLIER_ID");
        /**
         * SupplierBeanDao joins on SupplierId and filters on GoodsId, so its suppliers query
         * depends on these columns.
         */
        public final static Property GoodsId = new Property(2, long.class, "goodsId", false, "GOODS_ID");
    }

    public Suppliers_goodsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the superclass; this class keeps no copy.
     */
    public Suppliers_goodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SUPPLIERS_GOODS\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SUPPLIER_ID\" INTEGER NOT NULL ," + // 1: supplierId
                "\"GOODS_ID\" INTEGER NOT NULL );"); // 2: goodsId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUPPLIERS_GOODS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Suppliers_goods entity) {
        // Clearing leaves slot 1 NULL when the id is null, which lets SQLite pick the row id on
        // insert; slots 2 and 3 are always overwritten.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive longs cannot be null, which matches the NOT NULL constraint on both columns.
        stmt.bindLong(2, entity.getSupplierId());
        stmt.bindLong(3, entity.getGoodsId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Suppliers_goods entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSupplierId());
        stmt.bindLong(3, entity.getGoodsId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Suppliers_goods readEntity(Cursor cursor, int offset) {
        // SUPPLIER_ID and GOODS_ID are read with getLong directly, because the NOT NULL schema
        // keeps them from being NULL.
        Suppliers_goods entity = new Suppliers_goods( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // supplierId
            cursor.getLong(offset + 2) // goodsId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Suppliers_goods entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSupplierId(cursor.getLong(offset + 1));
        entity.setGoodsId(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Suppliers_goods entity, long rowId) {
        // Example: a new link with a null id that is stored as row 5 gets id 5 here, so hasKey is
        // true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Suppliers_goods entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Suppliers_goods entity) {
        // Throws if entity is null, unlike getKey, which returns null for it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
