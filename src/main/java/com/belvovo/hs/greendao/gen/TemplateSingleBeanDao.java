/*
 * Maps TemplateSingleBean objects to TEMPLATE_SINGLE_BEAN, a table with the same three columns as
 * TEMPLATE_BEAN: an id, a nullable name and a NOT NULL boolean stored as an integer. bindValues
 * writes the columns in ordinal order, and readKey and readEntity read them from a cursor starting
 * at an offset. After an insert, updateKeyAfterInsert stores SQLite's row id in the entity.
 * Entities it handles are attached to the session given to the constructor.
 */
package com.belvovo.hs.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.belvovo.hs.bean.TemplateSingleBean;

/** 
 * DAO for table "TEMPLATE_SINGLE_BEAN".
*/
public class TemplateSingleBeanDao extends AbstractDao<TemplateSingleBean, Long> {

    public static final String TABLENAME = "TEMPLATE_SINGLE_BEAN";

    /**
     * Properties of entity TemplateSingleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * boolean.class maps to an INTEGER column; ordinal 2 is both the column position and the
         * cursor offset from readEntity's start.
         */
        public final static Property IsActivate = new Property(2, boolean.class, "isActivate", false, "IS_ACTIVATE");
    }

    private DaoSession daoSession;

    public TemplateSingleBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TemplateSingleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without AUTOINCREMENT, a new row with a null id gets one more than the current largest
        // id, and an id freed by deleting the top row can be handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPLATE_SINGLE_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"IS_ACTIVATE\" INTEGER NOT NULL );"); // 2: isActivate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPLATE_SINGLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TemplateSingleBean entity) {
        // Clearing stops a name bound for a previous entity on this statement from staying in slot
        // 2 when this entity's name is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Example: isActivate true is written as 1 and false as 0; readEntity turns any nonzero
        // short back into true.
        stmt.bindLong(3, entity.getIsActivate() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TemplateSingleBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getIsActivate() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(TemplateSingleBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key, or null if the ID cell is NULL, at the offset where this entity's
        // columns begin in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TemplateSingleBean readEntity(Cursor cursor, int offset) {
        TemplateSingleBean entity = new TemplateSingleBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getShort(offset + 2) != 0 // isActivate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TemplateSingleBean entity, int offset) {
        // Overwrites every field of the given instance, setting id to null when the cell is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsActivate(cursor.getShort(offset + 2) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TemplateSingleBean entity, long rowId) {
        // Example: an insert that SQLite stores as row 12 sets the entity's id to 12 and returns
        // 12 as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TemplateSingleBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TemplateSingleBean entity) {
        // True only when the id is set; a null entity throws here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
