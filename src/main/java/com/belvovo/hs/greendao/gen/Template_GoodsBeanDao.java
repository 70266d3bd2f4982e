/*
 * Maps Template_GoodsBean objects to rows of a three-column SQLite table through greenDAO's
 * AbstractDao, keyed by a Long. Each column's index in Properties must agree with the column order
 * in createTable, with the bind position in bindValues (index plus one) and with the cursor offset
 * in readEntity. On insert the base class calls bindValues and then passes the new row id to
 * updateKeyAfterInsert, so the object learns its key. On load it calls readKey and readEntity with
 * the cursor position where this entity's columns start.
 */
package com.belvovo.hs.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.belvovo.hs.bean.Template_GoodsBean;

/** 
 * DAO for table "TEMPLATE__GOODS_BEAN".
*/
public class Template_GoodsBeanDao extends AbstractDao<Template_GoodsBean, Long> {

    public static final String TABLENAME = "TEMPLATE__GOODS_BEAN";

    /**
     * Properties of entity Template_GoodsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is a boxed Long flagged as primary key, so a null id means the entity has not
         * been stored yet; the other two properties are primitive long and can never be null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property TemplateId = new Property(1, long.class, "templateId", false, "TEMPLATE_ID");
        public final static Property GoodsId = new Property(2, long.class, "goodsId", false, "GOODS_ID");
    }

    public Template_GoodsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public Template_GoodsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite choose ID when the insert leaves it NULL; the two NOT NULL
        // columns match the primitive fields that are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPLATE__GOODS_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEMPLATE_ID\" INTEGER NOT NULL ," + // 1: templateId
                "\"GOODS_ID\" INTEGER NOT NULL );"); // 2: goodsId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPLATE__GOODS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Template_GoodsBean entity) {
        // The statement is reused, so clearing first makes a skipped bind read as NULL rather than
        // as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With a null id, position 1 stays NULL and SQLite assigns the next key, e.g. 8 when the
        // largest id ever used was 7.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTemplateId());
        stmt.bindLong(3, entity.getGoodsId());
    }

    /**
     * Same bindings for Android's own statement type; both overloads must change together when
     * columns change.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Template_GoodsBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTemplateId());
        stmt.bindLong(3, entity.getGoodsId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so with offset 3 the key is read
        // from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Template_GoodsBean readEntity(Cursor cursor, int offset) {
        Template_GoodsBean entity = new Template_GoodsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // templateId
            cursor.getLong(offset + 2) // goodsId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Template_GoodsBean entity, int offset) {
        // Fills an existing instance in place instead of allocating one, reading the columns in
        // the same order as the constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTemplateId(cursor.getLong(offset + 1));
        entity.setGoodsId(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Template_GoodsBean entity, long rowId) {
        // rowId is SQLite's rowid, which equals ID here because ID is declared INTEGER PRIMARY
        // KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Template_GoodsBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so the caller must pass a non-null object.
     */
    @Override
    public boolean hasKey(Template_GoodsBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that loaded instances may be refreshed in place
        // through the three-argument readEntity.
        return true;
    }
    
}
