/*
 * Maps OrderBean objects to rows of the ORDER_BEAN table for greenDAO's AbstractDao, which runs
 * inserts, updates, loads and deletes through the overrides here. Writes go through bindValues,
 * which fills statement parameters in the column order createTable declares. Reads go through
 * readKey and the two readEntity methods, which take columns by cursor position. After an insert,
 * updateKeyAfterInsert copies the SQLite row id back into the entity, and hasKey and getKey let
 * the base class tell whether an entity already has a row. Properties, createTable, bindValues and
 * readEntity share one column order, so a column change must touch all four.
 */
package com.belvovo.hs.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.belvovo.hs.bean.OrderBean;

/** 
 * DAO for table "ORDER_BEAN".
*/
public class OrderBeanDao extends AbstractDao<OrderBean, Long> {

    /**
     * createTable and dropTable spell the table name out instead of using this constant, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "ORDER_BEAN";

    /**
     * Properties of entity OrderBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column position used everywhere else: ordinal n is
         * bound as statement parameter n+1 and read at cursor offset+n. For example, Date has
         * ordinal 2, so it is bound at 3 and read at offset+2. Id is the only primary key here
         * (fourth argument true), and it is a boxed Long so an unsaved entity can have no id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        /**
         * Date, Status and Total use primitive types to match their NOT NULL columns; every other
         * property is a nullable boxed or String type.
         */
        public final static Property Date = new Property(2, long.class, "date", false, "DATE");
        public final static Property OrgId = new Property(3, Long.class, "orgId", false, "ORG_ID");
        public final static Property AccountId = new Property(4, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property Total = new Property(6, int.class, "total", false, "TOTAL");
        public final static Property Date_rece_good = new Property(7, String.class, "date_rece_good", false, "DATE_RECE_GOOD");
        public final static Property Type_order = new Property(8, String.class, "type_order", false, "TYPE_ORDER");
    }

    /**
     * Handed to each entity in attachEntity; it stays null when the one-argument constructor is
     * used.
     */
    private DaoSession daoSession;

    public OrderBeanDao(DaoConfig config) {
        super(config);
    }
    
    public OrderBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "ORDER_BEAN" (...),
        // so running it against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is SQLite's row id, so inserting a NULL id lets SQLite
        // choose one.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"DATE\" INTEGER NOT NULL ," + // 2: date
                "\"ORG_ID\" INTEGER," + // 3: orgId
                "\"ACCOUNT_ID\" INTEGER," + // 4: accountId
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"TOTAL\" INTEGER NOT NULL ," + // 6: total
                "\"DATE_RECE_GOOD\" TEXT," + // 7: date_rece_good
                "\"TYPE_ORDER\" TEXT);"); // 8: type_order
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderBean entity) {
        // The statement is reused across entities, so it is cleared first: a parameter skipped
        // below for a null field must be NULL, not the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null, parameter 1 stays unbound and SQLite assigns the row id on insert.
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
        // Primitive fields are bound without a null check, so an unset date is written as 0.
        stmt.bindLong(3, entity.getDate());
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(4, orgId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(5, accountId);
        }
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getTotal());
 
        String date_rece_good = entity.getDate_rece_good();
        if (date_rece_good != null) {
            stmt.bindString(8, date_rece_good);
        }
 
        String type_order = entity.getType_order();
        if (type_order != null) {
            stmt.bindString(9, type_order);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement; both
     * overloads must stay identical, or the two statement paths will write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderBean entity) {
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
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(4, orgId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(5, accountId);
        }
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getTotal());
 
        String date_rece_good = entity.getDate_rece_good();
        if (date_rece_good != null) {
            stmt.bindString(8, date_rece_good);
        }
 
        String type_order = entity.getType_order();
        if (type_order != null) {
            stmt.bindString(9, type_order);
        }
    }

    @Override
    protected final void attachEntity(OrderBean entity) {
        // The base class registers the entity first; the session set afterwards is what the entity
        // receives for its own later lookups.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row; it is nonzero when other
        // columns come before them, as in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrderBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match column positions 0
        // to 8. Nullable columns are checked with isNull so they come back as null; NOT NULL
        // columns are read directly.
        OrderBean entity = new OrderBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.getLong(offset + 2), // date
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // orgId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // accountId
            cursor.getInt(offset + 5), // status
            cursor.getInt(offset + 6), // total
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // date_rece_good
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // type_order
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderBean entity, int offset) {
        // Refills an existing entity in place, using the same per-column null handling as the
        // constructing readEntity, so the two methods must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
        entity.setOrgId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAccountId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setTotal(cursor.getInt(offset + 6));
        entity.setDate_rece_good(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setType_order(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OrderBean entity, long rowId) {
        // Storing the row id SQLite assigned means a later save sees hasKey true and updates this
        // row instead of inserting a second one.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrderBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderBean entity) {
        // The entity must be non-null, because it is dereferenced without a check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to update existing rows from this entity.
        return true;
    }
    
}
