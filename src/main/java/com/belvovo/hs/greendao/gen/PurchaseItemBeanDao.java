/*
 * Maps PurchaseItemBean objects to the seven-column PURCHASE_ITEM_BEAN table, with three REAL
 * quantities, a TEXT date and two NOT NULL id columns. bindValues fills statement parameters 1 to
 * 7, and readEntity reads cursor positions offset+0 to offset+6, both in createTable's order. Two
 * list queries select rows by PURCHASEORDER_ID or by G_ID. Each is built once under a lock on this
 * DAO and then copied per thread before its parameter is set. The session from the two-argument
 * constructor is set on each entity passed to attachEntity.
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

import com.belvovo.hs.bean.Goods;

import com.belvovo.hs.bean.PurchaseItemBean;

/** 
 * DAO for table "PURCHASE_ITEM_BEAN".
*/
public class PurchaseItemBeanDao extends AbstractDao<PurchaseItemBean, Long> {

    public static final String TABLENAME = "PURCHASE_ITEM_BEAN";

    /**
     * Properties of entity PurchaseItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        /**
         * Ordernum, Purchasenum and Nopurchasenum are doubles in REAL NOT NULL columns; this class
         * does not relate them to one another.
         */
        public final static Property Ordernum = new Property(1, double.class, "ordernum", false, "ORDERNUM");
        public final static Property Purchasenum = new Property(2, double.class, "purchasenum", false, "PURCHASENUM");
        public final static Property Nopurchasenum = new Property(3, double.class, "nopurchasenum", false, "NOPURCHASENUM");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        /**
         * G_id and PurchaseorderId are the filter columns for _queryGoods_PurchaseItems and
         * _queryPurchaseOrderBean_MPurchaseItemBeans respectively.
         */
        public final static Property G_id = new Property(5, long.class, "g_id", false, "G_ID");
        public final static Property PurchaseorderId = new Property(6, long.class, "purchaseorderId", false, "PURCHASEORDER_ID");
    }

    private DaoSession daoSession;

    /**
     * Each cached query is built on the first call to its own method; both are guarded by the same
     * lock on this DAO.
     */
    private Query<PurchaseItemBean> purchaseOrderBean_MPurchaseItemBeansQuery;
    private Query<PurchaseItemBean> goods_PurchaseItemsQuery;

    public PurchaseItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PurchaseItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"PURCHASE_ITEM_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDERNUM\" REAL NOT NULL ," + // 1: ordernum
                "\"PURCHASENUM\" REAL NOT NULL ," + // 2: purchasenum
                "\"NOPURCHASENUM\" REAL NOT NULL ," + // 3: nopurchasenum
                "\"DATE\" TEXT," + // 4: date
                "\"G_ID\" INTEGER NOT NULL ," + // 5: g_id
                "\"PURCHASEORDER_ID\" INTEGER NOT NULL );"); // 6: purchaseorderId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PURCHASE_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PurchaseItemBean entity) {
        // Cleared first because id and date are bound only when non-null; otherwise they would
        // keep the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The three quantities are primitives and are always bound, so an unset value is written
        // as 0.0.
        stmt.bindDouble(2, entity.getOrdernum());
        stmt.bindDouble(3, entity.getPurchasenum());
        stmt.bindDouble(4, entity.getNopurchasenum());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
        // g_id and purchaseorderId are always bound; an unset value becomes 0.
        stmt.bindLong(6, entity.getG_id());
        stmt.bindLong(7, entity.getPurchaseorderId());
    }

    /**
     * Mirrors the DatabaseStatement overload for raw SQLiteStatement; the parameter indexes must
     * stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PurchaseItemBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindDouble(2, entity.getOrdernum());
        stmt.bindDouble(3, entity.getPurchasenum());
        stmt.bindDouble(4, entity.getNopurchasenum());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
        stmt.bindLong(6, entity.getG_id());
        stmt.bindLong(7, entity.getPurchaseorderId());
    }

    @Override
    protected final void attachEntity(PurchaseItemBean entity) {
        super.attachEntity(entity);
        // The entity receives null when this DAO was built without a session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PurchaseItemBean readEntity(Cursor cursor, int offset) {
        // Arguments are read by position in constructor order; only ID and DATE can come back as
        // null.
        PurchaseItemBean entity = new PurchaseItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getDouble(offset + 1), // ordernum
            cursor.getDouble(offset + 2), // purchasenum
            cursor.getDouble(offset + 3), // nopurchasenum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
            cursor.getLong(offset + 5), // g_id
            cursor.getLong(offset + 6) // purchaseorderId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PurchaseItemBean entity, int offset) {
        // Refills an existing entity with the same positions and null checks as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrdernum(cursor.getDouble(offset + 1));
        entity.setPurchasenum(cursor.getDouble(offset + 2));
        entity.setNopurchasenum(cursor.getDouble(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setG_id(cursor.getLong(offset + 5));
        entity.setPurchaseorderId(cursor.getLong(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PurchaseItemBean entity, long rowId) {
        // With the new row id stored on the entity, hasKey turns true and later saves update the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PurchaseItemBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PurchaseItemBean entity) {
        // Requires a non-null entity, since getId is called without a check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "mPurchaseItemBeans" to-many relationship of PurchaseOrderBean. */
    public List<PurchaseItemBean> _queryPurchaseOrderBean_MPurchaseItemBeans(long purchaseorderId) {
        // Holds the DAO's own monitor only while building the cached query, which also makes
        // _queryGoods_PurchaseItems wait if it is building at the same moment.
        synchronized (this) {
            if (purchaseOrderBean_MPurchaseItemBeansQuery == null) {
                QueryBuilder<PurchaseItemBean> queryBuilder = queryBuilder();
                // The null is a placeholder for PURCHASEORDER_ID = ?; index 0 is set per call.
                queryBuilder.where(Properties.PurchaseorderId.eq(null));
                purchaseOrderBean_MPurchaseItemBeansQuery = queryBuilder.build();
            }
        }
        Query<PurchaseItemBean> query = purchaseOrderBean_MPurchaseItemBeansQuery.forCurrentThread();
        query.setParameter(0, purchaseorderId);
        // For example, purchaseorderId 4 returns all rows with PURCHASEORDER_ID 4, or an empty
        // list.
        return query.list();
    }

    /** Internal query to resolve the "purchaseItems" to-many relationship of Goods. */
    public List<PurchaseItemBean> _queryGoods_PurchaseItems(long g_id) {
        // Same lazy-build pattern as the method above, using a separate cached query for G_ID.
        synchronized (this) {
            if (goods_PurchaseItemsQuery == null) {
                QueryBuilder<PurchaseItemBean> queryBuilder = queryBuilder();
                // eq(null) creates the G_ID = ? placeholder that setParameter fills at index 0.
                queryBuilder.where(Properties.G_id.eq(null));
                goods_PurchaseItemsQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own instance, so concurrent calls with different g_id values do not
        // interfere.
        Query<PurchaseItemBean> query = goods_PurchaseItemsQuery.forCurrentThread();
        query.setParameter(0, g_id);
        // For example, g_id 9 lists every purchase item row whose G_ID is 9.
        return query.list();
    }

}
