/*
 * Maps GoodsType objects to GOODS_TYPE rows. createTable and dropTable manage the three-column
 * table. bindValues writes gt_id, code and name into a statement in column order, and the
 * readEntity overloads read them back from the same positions. After an insert, the new row id is
 * written into the entity, and loaded entities receive the DAO's session.
 */
package com.belvovo.hs.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.belvovo.hs.bean.GoodsType;

/** 
 * DAO for table "GOODS_TYPE".
*/
public class GoodsTypeDao extends AbstractDao<GoodsType, Long> {

    public static final String TABLENAME = "GOODS_TYPE";

    /**
     * Properties of entity GoodsType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 give the bind indexes 1 to 3 and the cursor offsets used below; Gt_id is
         * the primary key.
         */
        public final static Property Gt_id = new Property(0, Long.class, "gt_id", true, "GT_ID");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }

    private DaoSession daoSession;

    public GoodsTypeDao(DaoConfig config) {
        super(config);
    }
    
    public GoodsTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // GT_ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite assigns an id to a row
        // inserted without one. That id may be the id of a deleted row that had held the highest
        // id.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS_TYPE\" (" + //
                "\"GT_ID\" INTEGER PRIMARY KEY ," + // 0: gt_id
                "\"CODE\" TEXT," + // 1: code
                "\"NAME\" TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS_TYPE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodsType entity) {
        // Cleared first so that a null code or name on this entity is not left holding the
        // previous entity's value; unbound parameters are written as NULL.
        stmt.clearBindings();
 
        Long gt_id = entity.getGt_id();
        if (gt_id != null) {
            stmt.bindLong(1, gt_id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodsType entity) {
        // Mirror of the DatabaseStatement overload; the two must change together.
        stmt.clearBindings();
 
        Long gt_id = entity.getGt_id();
        if (gt_id != null) {
            stmt.bindLong(1, gt_id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected final void attachEntity(GoodsType entity) {
        super.attachEntity(entity);
        // The base class attaches the entity first; the entity then receives the session, which is
        // null if the DAO was built without one.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GoodsType readEntity(Cursor cursor, int offset) {
        // All three columns are nullable, so each is checked with isNull before it is read; offset
        // lets the row start partway through the cursor.
        GoodsType entity = new GoodsType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // gt_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GoodsType entity, int offset) {
        // Refreshes an existing GoodsType in place, using the same column positions as the
        // constructor path.
        entity.setGt_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GoodsType entity, long rowId) {
        // Stores the row id from the insert, so a GoodsType saved with gt_id null ends up holding
        // its assigned id.
        entity.setGt_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GoodsType entity) {
        // A null entity returns a null key.
        if(entity != null) {
            return entity.getGt_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GoodsType entity) {
        // A GoodsType counts as having a key only when gt_id is set.
        return entity.getGt_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
