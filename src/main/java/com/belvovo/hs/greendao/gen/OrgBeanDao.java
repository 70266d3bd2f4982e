/*
 * Maps OrgBean objects to the four-column ORG_BEAN table: id, pid, name and type. bindValues
 * writes parameters 1 to 4, and readEntity reads cursor positions offset+0 to offset+3, both in
 * createTable's column order. Unlike the other DAOs here, it keeps no session reference and does
 * not override attachEntity, so loaded OrgBean objects are not given a session by this class.
 */
package com.belvovo.hs.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.belvovo.hs.bean.OrgBean;

/** 
 * DAO for table "ORG_BEAN".
*/
public class OrgBeanDao extends AbstractDao<OrgBean, Long> {

    public static final String TABLENAME = "ORG_BEAN";

    /**
     * Properties of entity OrgBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        /**
         * Pid and Type are primitives over NOT NULL columns; only Id and Name may hold null.
         */
        public final static Property Pid = new Property(1, long.class, "pid", false, "PID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }

    public OrgBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is passed only to the base class and not stored, because nothing in this DAO
     * uses it.
     */
    public OrgBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is SQLite's row id without AUTOINCREMENT, so a null id on insert gets an id assigned
        // by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"ORG_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PID\" INTEGER NOT NULL ," + // 1: pid
                "\"NAME\" TEXT," + // 2: name
                "\"TYPE\" INTEGER NOT NULL );"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrgBean entity) {
        // Clearing prevents a null id or name from inheriting the previous entity's bound value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // pid and type are always bound, so an unset field is written as 0.
        stmt.bindLong(2, entity.getPid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        // The int type is widened to long; readEntity narrows it back with getInt.
        stmt.bindLong(4, entity.getType());
    }

    /**
     * Binds the same four parameters as the DatabaseStatement overload; both must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrgBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrgBean readEntity(Cursor cursor, int offset) {
        // Reads by position, with offset+0 as ID; NAME is the only non-key column checked for
        // NULL.
        OrgBean entity = new OrgBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // pid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrgBean entity, int offset) {
        // Updates an existing entity with the same positions and null checks as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPid(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OrgBean entity, long rowId) {
        // Keeps the entity in step with its new row, so hasKey becomes true and later saves update
        // rather than insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrgBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrgBean entity) {
        // Dereferences the entity directly, so a non-null entity is required.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to update existing ORG_BEAN rows from entities.
        return true;
    }
    
}
