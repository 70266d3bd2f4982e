/*
 * Maps PurchaseDetailBean objects to the eight-column PURCHASE_DETAIL_BEAN table, where three
 * amounts are stored as REAL and the date is stored as TEXT. bindValues sends each entity to
 * statement parameters 1 to 8, and readEntity reads cursor positions offset+0 to offset+7 in the
 * order createTable declares. _queryPurchaseItemBean_PurchaseDetails lists the rows with a given
 * PURCHASE_ID, using a query built once and then copied per thread. The session from the
 * two-argument constructor is set on each entity passed to attachEntity.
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

import com.belvovo.hs.bean.PurchaseDetailBean;

/** 
 * DAO for table "PURCHASE_DETAIL_BEAN".
*/
public class PurchaseDetailBeanDao extends AbstractDao<PurchaseDetailBean, Long> {

    public static final String TABLENAME = "PURCHASE_DETAIL_BEAN";

    /**
     * Properties of entity PurchaseDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property G_id = new Property(1, long.class, "g_id", false, "G_ID");
        /**
         * PurchaseId is the column _queryPurchaseItemBean_PurchaseDetails filters on; it is a
         * primitive long and NOT NULL.
         */
        public final static Property PurchaseId = new Property(2, long.class, "purchaseId", false, "PURCHASE_ID");
        /**
         * Date is a String stored as TEXT, not a numeric timestamp, and it is the only nullable
         * non-key column.
         */
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        /**
         * Univalence, Purchasenum and Money are doubles stored as REAL NOT NULL; this class keeps
         * no relation between them.
         */
        public final static Property Univalence = new Property(4, double.class, "univalence", false, "UNIVALENCE");
        public final static Property Purchasenum = new Property(5, double.class, "purchasenum", false, "PURCHASENUM");
        public final static Property Money = new Property(6, double.class, "money", false, "MONEY");
        public final static Property SupplierId = new Property(7, long.class, "supplierId", false, "SUPPLIER_ID");
    }

    private DaoSession daoSession;

    /**
     * Built on the first call to _queryPurchaseItemBean_PurchaseDetails under synchronized(this)
     * and reused after that.
     */
    private Query<PurchaseDetailBean> purchaseItemBean_PurchaseDetailsQuery;

    public PurchaseDetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PurchaseDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row in this table.
        db.execSQL("CREATE TABLE " + constraint + "\"PURCHASE_DETAIL_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"G_ID\" INTEGER NOT NULL ," + // 1: g_id
                "\"PURCHASE_ID\" INTEGER NOT NULL ," + // 2: purchaseId
                "\"DATE\" TEXT," + // 3: date
                "\"UNIVALENCE\" REAL NOT NULL ," + // 4: univalence
                "\"PURCHASENUM\" REAL NOT NULL ," + // 5: purchasenum
                "\"MONEY\" REAL NOT NULL ," + // 6: money
                "\"SUPPLIER_ID\" INTEGER NOT NULL );"); // 7: supplierId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PURCHASE_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PurchaseDetailBean entity) {
        // Cleared so that a null id or date leaves its parameter NULL instead of carrying over the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // g_id and purchaseId are always bound; an unset value is written as 0.
        stmt.bindLong(2, entity.getG_id());
        stmt.bindLong(3, entity.getPurchaseId());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
        // The three doubles go through bindDouble into REAL columns, and readEntity reads them
        // back with getDouble.
        stmt.bindDouble(5, entity.getUnivalence());
        stmt.bindDouble(6, entity.getPurchasenum());
        stmt.bindDouble(7, entity.getMoney());
        // supplierId is also a primitive long and is always bound.
        stmt.bindLong(8, entity.getSupplierId());
    }

    /**
     * The raw SQLiteStatement variant; its parameter indexes 1 to 8 must match the
     * DatabaseStatement overload exactly.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PurchaseDetailBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getG_id());
        stmt.bindLong(3, entity.getPurchaseId());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
        stmt.bindDouble(5, entity.getUnivalence());
        stmt.bindDouble(6, entity.getPurchasenum());
        stmt.bindDouble(7, entity.getMoney());
        stmt.bindLong(8, entity.getSupplierId());
    }

    @Override
    protected final void attachEntity(PurchaseDetailBean entity) {
        super.attachEntity(entity);
        // Gives the entity the DAO's session, which is null when the single-argument constructor
        // was used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this table's columns start in the cursor, so ID is always at
        // offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PurchaseDetailBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column positions 0 to 7; only ID and DATE are checked for
        // NULL, because the rest are NOT NULL.
        PurchaseDetailBean entity = new PurchaseDetailBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // g_id
            cursor.getLong(offset + 2), // purchaseId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.getDouble(offset + 4), // univalence
            cursor.getDouble(offset + 5), // purchasenum
            cursor.getDouble(offset + 6), // money
            cursor.getLong(offset + 7) // supplierId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PurchaseDetailBean entity, int offset) {
        // Overwrites all eight fields of an existing entity using the same positions as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setG_id(cursor.getLong(offset + 1));
        entity.setPurchaseId(cursor.getLong(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnivalence(cursor.getDouble(offset + 4));
        entity.setPurchasenum(cursor.getDouble(offset + 5));
        entity.setMoney(cursor.getDouble(offset + 6));
        entity.setSupplierId(cursor.getLong(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PurchaseDetailBean entity, long rowId) {
        // Writing the new id into the entity makes hasKey true, so the next save updates this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PurchaseDetailBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PurchaseDetailBean entity) {
        // The entity must be non-null, since it is read without a check.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "purchaseDetails" to-many relationship of PurchaseItemBean. */
    public List<PurchaseDetailBean> _queryPurchaseItemBean_PurchaseDetails(long purchaseId) {
        // The lock makes the one-time query construction atomic; the per-thread copy taken
        // afterwards needs no lock.
        synchronized (this) {
            if (purchaseItemBean_PurchaseDetailsQuery == null) {
                QueryBuilder<PurchaseDetailBean> queryBuilder = queryBuilder();
                // eq(null) only reserves the PURCHASE_ID = ? placeholder; each call sets its value
                // at index 0.
                queryBuilder.where(Properties.PurchaseId.eq(null));
                purchaseItemBean_PurchaseDetailsQuery = queryBuilder.build();
            }
        }
        // A thread-local copy keeps one thread's setParameter from changing another thread's
        // query.
        Query<PurchaseDetailBean> query = purchaseItemBean_PurchaseDetailsQuery.forCurrentThread();
        query.setParameter(0, purchaseId);
        // For example, purchaseId 12 returns every detail row with PURCHASE_ID 12, or an empty
        // list.
        return query.list();
    }

}
