/*
 * Maps OrderBean2 objects to ORDER_BEAN2 rows: an id key, a nullable text code, and four numeric
 * columns for date, orgId, status and total. bindValues writes the fields in column order, the
 * readEntity overloads read them back from the same positions, and updateKeyAfterInsert copies the
 * new row id into the entity. createTable and dropTable manage the table, and loaded entities
 * receive the DAO's session through attachEntity.
 */
package com.belvovo.hs.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.belvovo.hs.bean.OrderBean2;

/** 
 * DAO for table "ORDER_BEAN2".
*/
public class OrderBean2Dao extends AbstractDao<OrderBean2, Long> {

    public static final String TABLENAME = "ORDER_BEAN2";

    /**
     * Properties of entity OrderBean2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 fix the bind indexes 1 to 6 and the cursor offsets; Id is the primary
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        /**
         * Date is held as a primitive long and stored as-is in an INTEGER column, with no
         * conversion in either direction.
         */
        public final static Property Date = new Property(2, long.class, "date", false, "DATE");
        public final static Property OrgId = new Property(3, long.class, "orgId", false, "ORG_ID");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property Total = new Property(5, int.class, "total", false, "TOTAL");
    }

    /**
     * Set only by the two-argument constructor and passed to entities in attachEntity.
     */
    private DaoSession daoSession;

    public OrderBean2Dao(DaoConfig config) {
        super(config);
    }
    
    public OrderBean2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY without AUTOINCREMENT. CODE is the only nullable data column;
        // the rest are NOT NULL to match their primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_BEAN2\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"DATE\" INTEGER NOT NULL ," + // 2: date
                "\"ORG_ID\" INTEGER NOT NULL ," + // 3: orgId
                "\"STATUS\" INTEGER NOT NULL ," + // 4: status
                "\"TOTAL\" INTEGER NOT NULL );"); // 5: total
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_BEAN2\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderBean2 entity) {
        // Cleared first so that a null id or code on this entity is written as NULL rather than as
        // the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Leaving ID unbound on insert lets SQLite assign the key.
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
        // The four primitive fields are bound unconditionally; the int fields status and total are
        // widened to long for bindLong.
        stmt.bindLong(3, entity.getDate());
        stmt.bindLong(4, entity.getOrgId());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getTotal());
    }

    /**
     * Same bindings for the Android SQLiteStatement; keep this in step with the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderBean2 entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
        stmt.bindLong(3, entity.getDate());
        stmt.bindLong(4, entity.getOrgId());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getTotal());
    }

    @Override
    protected final void attachEntity(OrderBean2 entity) {
        super.attachEntity(entity);
        // The session is handed over after the base class attaches the entity; it is null if the
        // DAO was built without one.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrderBean2 readEntity(Cursor cursor, int offset) {
        // Only id and code are null-checked; the four numeric columns are read directly as
        // primitives, at offset + 2 through offset + 5.
        OrderBean2 entity = new OrderBean2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.getLong(offset + 2), // date
            cursor.getLong(offset + 3), // orgId
            cursor.getInt(offset + 4), // status
            cursor.getInt(offset + 5) // total
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderBean2 entity, int offset) {
        // Refreshes an existing entity in place from the same positions as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
        entity.setOrgId(cursor.getLong(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setTotal(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OrderBean2 entity, long rowId) {
        // For example, a row id of 7 from the insert sets id to 7 and is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrderBean2 entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderBean2 entity) {
        // True only once id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
