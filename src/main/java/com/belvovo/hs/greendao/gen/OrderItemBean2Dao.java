/*
 * Maps OrderItemBean2 objects to the four-column ORDER_ITEM_BEAN2 table: id, orderId, g_id and
 * orderNum. bindValues writes an entity to statement parameters 1 to 4, and readEntity reads
 * cursor positions offset+0 to offset+3, both in createTable's column order.
 * _queryOrderBean2_OrderItems returns the rows whose ORDER_ID equals a given value; it builds its
 * query once and then gives each thread its own copy. The session from the two-argument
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

import com.belvovo.hs.bean.OrderItemBean2;

/** 
 * DAO for table "ORDER_ITEM_BEAN2".
*/
public class OrderItemBean2Dao extends AbstractDao<OrderItemBean2, Long> {

    public static final String TABLENAME = "ORDER_ITEM_BEAN2";

    /**
     * Properties of entity OrderItemBean2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        /**
         * ORDER_ID is the column _queryOrderBean2_OrderItems filters on; it is a primitive long
         * and NOT NULL, so every row carries a value.
         */
        public final static Property OrderId = new Property(1, long.class, "orderId", false, "ORDER_ID");
        public final static Property G_id = new Property(2, long.class, "g_id", false, "G_ID");
        public final static Property OrderNum = new Property(3, String.class, "orderNum", false, "ORDER_NUM");
    }

    private DaoSession daoSession;

    /**
     * Built on the first call to _queryOrderBean2_OrderItems and reused afterwards; reads and
     * writes happen under synchronized(this).
     */
    private Query<OrderItemBean2> orderBean2_OrderItemsQuery;

    public OrderItemBean2Dao(DaoConfig config) {
        super(config);
    }
    
    public OrderItemBean2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID has no AUTOINCREMENT here, so SQLite may give a new row the id of a deleted row that
        // held the highest id.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_ITEM_BEAN2\" (" + //
                "\"ID\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 1: orderId
                "\"G_ID\" INTEGER NOT NULL ," + // 2: g_id
                "\"ORDER_NUM\" TEXT);"); // 3: orderNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_ITEM_BEAN2\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderItemBean2 entity) {
        // Cleared first so that an unbound ID or ORDER_NUM parameter is NULL rather than a value
        // left over from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // orderId and g_id are primitives and are always bound, so an unset value is stored as 0.
        stmt.bindLong(2, entity.getOrderId());
        stmt.bindLong(3, entity.getG_id());
 
        String orderNum = entity.getOrderNum();
        if (orderNum != null) {
            stmt.bindString(4, orderNum);
        }
    }

    /**
     * Must bind in the same order as the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderItemBean2 entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOrderId());
        stmt.bindLong(3, entity.getG_id());
 
        String orderNum = entity.getOrderNum();
        if (orderNum != null) {
            stmt.bindString(4, orderNum);
        }
    }

    @Override
    protected final void attachEntity(OrderItemBean2 entity) {
        super.attachEntity(entity);
        // Without a session, the entity is left holding null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Position offset+0 holds ID whether the cursor covers only this table or starts with
        // other tables' columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrderItemBean2 readEntity(Cursor cursor, int offset) {
        // The constructor takes values in column order; only id and orderNum can be null.
        OrderItemBean2 entity = new OrderItemBean2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // orderId
            cursor.getLong(offset + 2), // g_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // orderNum
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderItemBean2 entity, int offset) {
        // Same column mapping as the constructing readEntity, applied to an existing object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.getLong(offset + 1));
        entity.setG_id(cursor.getLong(offset + 2));
        entity.setOrderNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OrderItemBean2 entity, long rowId) {
        // rowId becomes the entity's id, so hasKey is true from now on and a later save updates
        // the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrderItemBean2 entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderItemBean2 entity) {
        // Dereferences entity without a check, so the entity must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "orderItems" to-many relationship of OrderBean2. */
    public List<OrderItemBean2> _queryOrderBean2_OrderItems(long orderId) {
        // The lock covers only building the shared query, so two threads racing on the first call
        // cannot each build and assign one.
        synchronized (this) {
            if (orderBean2_OrderItemsQuery == null) {
                QueryBuilder<OrderItemBean2> queryBuilder = queryBuilder();
                // eq(null) creates an ORDER_ID = ? condition with a placeholder; each call sets
                // its value at parameter index 0.
                queryBuilder.where(Properties.OrderId.eq(null));
                orderBean2_OrderItemsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so setParameter below cannot change
        // a parameter another thread is using.
        Query<OrderItemBean2> query = orderBean2_OrderItemsQuery.forCurrentThread();
        query.setParameter(0, orderId);
        // For example, orderId 7 returns every row with ORDER_ID 7, or an empty list when none
        // match.
        return query.list();
    }

}
