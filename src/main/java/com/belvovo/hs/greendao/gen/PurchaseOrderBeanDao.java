/*
 * Maps PurchaseOrderBean objects to rows of the PURCHASE_ORDER_BEAN table through the hooks that
 * greenDAO's AbstractDao calls during inserts, updates and loads. Writes go through bindValues,
 * which fills statement slots 1 to 3 in column order. Reads go through readKey and readEntity,
 * which take the same columns from a cursor starting at a given offset. After an insert,
 * updateKeyAfterInsert copies SQLite's row id back into the entity, and attachEntity gives each
 * entity the session kept from the constructor.
 */
package com.belvovo.hs.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.belvovo.hs.bean.PurchaseOrderBean;

/** 
 * DAO for table "PURCHASE_ORDER_BEAN".
*/
public class PurchaseOrderBeanDao extends AbstractDao<PurchaseOrderBean, Long> {

    public static final String TABLENAME = "PURCHASE_ORDER_BEAN";

    /**
     * Properties of entity PurchaseOrderBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which matches both the column position in createTable
         * and the cursor offset used by readEntity; true marks ID as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
    }

    private DaoSession daoSession;

    /**
     * With this constructor daoSession stays null, so attachEntity passes null to every entity.
     */
    public PurchaseOrderBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PurchaseOrderBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PURCHASE_ORDER_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" TEXT," + // 1: date
                "\"COUNT\" INTEGER NOT NULL );"); // 2: count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PURCHASE_ORDER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PurchaseOrderBean entity) {
        // Clearing first matters because a slot skipped below for a null value would otherwise
        // keep what a previous entity bound there; a cleared slot is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so SQLite assigns the row id for the INTEGER PRIMARY KEY
        // column on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
        stmt.bindLong(3, entity.getCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PurchaseOrderBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
        stmt.bindLong(3, entity.getCount());
    }

    @Override
    protected final void attachEntity(PurchaseOrderBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, which is nonzero when
        // the row is part of a wider result; ID sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PurchaseOrderBean readEntity(Cursor cursor, int offset) {
        // COUNT is NOT NULL in the schema, so it is read without a null check straight into the
        // int field.
        PurchaseOrderBean entity = new PurchaseOrderBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.getInt(offset + 2) // count
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PurchaseOrderBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PurchaseOrderBean entity, long rowId) {
        // Example: inserting an entity with a null id that SQLite stores as row 42 sets the
        // entity's id to 42, so later updates and deletes can find it by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PurchaseOrderBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PurchaseOrderBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
