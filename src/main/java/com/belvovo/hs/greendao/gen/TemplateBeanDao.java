/*
 * Maps TemplateBean objects to TEMPLATE_BEAN, storing the boolean isActivate as 1 or 0 in an
 * INTEGER column and reading any nonzero value back as true. Besides the usual bind and read
 * hooks, it serves two separate many-to-many lookups from goods to templates: one through
 * Template_GoodsBean link rows and one through Template_GoodsSingleBean link rows. Each lookup
 * builds its own query once, under a lock on this DAO. It then runs a per-thread copy with the
 * goods id set as parameter 0.
 */
package com.belvovo.hs.greendao.gen;

import java.util.List;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import com.belvovo.hs.bean.Template_GoodsBean;
import com.belvovo.hs.bean.Template_GoodsSingleBean;

import com.belvovo.hs.bean.TemplateBean;

/** 
 * DAO for table "TEMPLATE_BEAN".
*/
public class TemplateBeanDao extends AbstractDao<TemplateBean, Long> {

    public static final String TABLENAME = "TEMPLATE_BEAN";

    /**
     * Properties of entity TemplateBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property IsActivate = new Property(2, boolean.class, "isActivate", false, "IS_ACTIVATE");
    }

    private DaoSession daoSession;

    /**
     * Two independent cached queries, one per link table; each stays null until its method is
     * first called.
     */
    private Query<TemplateBean> goods_TemplatesQuery;
    private Query<TemplateBean> goods_Templates_singleQuery;

    public TemplateBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TemplateBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may reuse the id of a deleted
        // highest row. The AUTOINCREMENT tables in this package never reuse ids.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPLATE_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"IS_ACTIVATE\" INTEGER NOT NULL );"); // 2: isActivate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPLATE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TemplateBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Example: true binds 1L and false binds 0L, so the column never holds NULL; readEntity
        // turns a stored 1 back into true.
        stmt.bindLong(3, entity.getIsActivate() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TemplateBean entity) {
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
    protected final void attachEntity(TemplateBean entity) {
        super.attachEntity(entity);
        // Entities read or inserted through this DAO receive the session, which is null when the
        // one-argument constructor was used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TemplateBean readEntity(Cursor cursor, int offset) {
        TemplateBean entity = new TemplateBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getShort(offset + 2) != 0 // isActivate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TemplateBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsActivate(cursor.getShort(offset + 2) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TemplateBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TemplateBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TemplateBean entity) {
        // No null check here, so a null entity throws, whereas getKey returns null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "templates" to-many relationship of Goods. */
    public List<TemplateBean> _queryGoods_Templates(long goodsId) {
        synchronized (this) {
            if (goods_TemplatesQuery == null) {
                QueryBuilder<TemplateBean> queryBuilder = queryBuilder();
                // Joins Template_GoodsBean rows whose TemplateId matches this table's primary key
                // and keeps those whose GoodsId equals the parameter.
                queryBuilder.join(Template_GoodsBean.class, Template_GoodsBeanDao.Properties.TemplateId)
                    .where(Template_GoodsBeanDao.Properties.GoodsId.eq(goodsId));
                goods_TemplatesQuery = queryBuilder.build();
            }
        }
        Query<TemplateBean> query = goods_TemplatesQuery.forCurrentThread();
        // The goodsId captured at build time belongs to the first call only; setting parameter 0
        // here makes each call use its own value.
        query.setParameter(0, goodsId);
        return query.list();
    }

    /** Internal query to resolve the "templates_single" to-many relationship of Goods. */
    public List<TemplateBean> _queryGoods_Templates_single(long goodsId) {
        // Same pattern as _queryGoods_Templates, but with its own field and link table, so the two
        // lookups never share a query.
        synchronized (this) {
            if (goods_Templates_singleQuery == null) {
                QueryBuilder<TemplateBean> queryBuilder = queryBuilder();
                queryBuilder.join(Template_GoodsSingleBean.class, Template_GoodsSingleBeanDao.Properties.TemplateId)
                    .where(Template_GoodsSingleBeanDao.Properties.GoodsId.eq(goodsId));
                goods_Templates_singleQuery = queryBuilder.build();
            }
        }
        // The per-thread copy keeps this parameter change from affecting other threads running the
        // shared query at the same time.
        Query<TemplateBean> query = goods_Templates_singleQuery.forCurrentThread();
        query.setParameter(0, goodsId);
        return query.list();
    }

}
