/*
 * Maps SupplierBean objects to the SUPPLIER_BEAN table, binding its six columns by position for
 * writes and reading them back from a cursor at a given offset. When an entity is inserted with a
 * null id, SQLite's row id is copied into it. _queryGoods_Suppliers resolves the many-to-many link
 * from goods to suppliers. It joins this table with SUPPLIERS_GOODS link rows, whose SUPPLIER_ID
 * points at a supplier here, and keeps one built query that all calls share under a lock.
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

import com.belvovo.hs.bean.Suppliers_goods;

import com.belvovo.hs.bean.SupplierBean;

/** 
 * DAO for table "SUPPLIER_BEAN".
*/
public class SupplierBeanDao extends AbstractDao<SupplierBean, Long> {

    public static final String TABLENAME = "SUPPLIER_BEAN";

    /**
     * Properties of entity SupplierBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Linkman = new Property(2, String.class, "linkman", false, "LINKMAN");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        /**
         * Declared as a primitive int, so the column is NOT NULL and is read and written without
         * null checks.
         */
        public final static Property Belonggoodscount = new Property(5, int.class, "belonggoodscount", false, "BELONGGOODSCOUNT");
    }

    private DaoSession daoSession;

    /**
     * Built lazily on the first _queryGoods_Suppliers call and reused afterwards; guarded by
     * synchronizing on this DAO.
     */
    private Query<SupplierBean> goods_SuppliersQuery;

    public SupplierBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SupplierBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SUPPLIER_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"LINKMAN\" TEXT," + // 2: linkman
                "\"PHONE\" TEXT," + // 3: phone
                "\"ADDRESS\" TEXT," + // 4: address
                "\"BELONGGOODSCOUNT\" INTEGER NOT NULL );"); // 5: belonggoodscount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUPPLIER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SupplierBean entity) {
        // Each nullable text column below is bound only when non-null; after clearBindings a
        // skipped slot is stored as NULL rather than as a previous entity's value. Slot numbers
        // are the column ordinal plus one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String linkman = entity.getLinkman();
        if (linkman != null) {
            stmt.bindString(3, linkman);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
        stmt.bindLong(6, entity.getBelonggoodscount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SupplierBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String linkman = entity.getLinkman();
        if (linkman != null) {
            stmt.bindString(3, linkman);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
        stmt.bindLong(6, entity.getBelonggoodscount());
    }

    @Override
    protected final void attachEntity(SupplierBean entity) {
        super.attachEntity(entity);
        // The session comes from the two-argument constructor and is null when the one-argument
        // constructor was used.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SupplierBean readEntity(Cursor cursor, int offset) {
        // Nullable text columns come back as null when the cell is NULL; BELONGGOODSCOUNT at
        // offset + 5 is read directly because it is NOT NULL.
        SupplierBean entity = new SupplierBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // linkman
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address
            cursor.getInt(offset + 5) // belonggoodscount
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SupplierBean entity, int offset) {
        // Refills an existing instance field by field, using the same offset rules as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLinkman(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBelonggoodscount(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SupplierBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SupplierBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SupplierBean entity) {
        // Unlike getKey, this dereferences the entity without a null check, so callers must pass a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "suppliers" to-many relationship of Goods. */
    public List<SupplierBean> _queryGoods_Suppliers(long goodsId) {
        // The lock ensures that only one thread builds and stores the shared query; later calls
        // find it non-null and go straight to forCurrentThread.
        synchronized (this) {
            if (goods_SuppliersQuery == null) {
                QueryBuilder<SupplierBean> queryBuilder = queryBuilder();
                // Joins SUPPLIERS_GOODS rows whose SUPPLIER_ID equals this table's primary key,
                // then filters on their GOODS_ID; the goodsId baked in here is only the first
                // call's value.
                queryBuilder.join(Suppliers_goods.class, Suppliers_goodsDao.Properties.SupplierId)
                    .where(Suppliers_goodsDao.Properties.GoodsId.eq(goodsId));
                goods_SuppliersQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance for the calling thread, so setting its
        // parameter does not disturb other threads using the shared query.
        Query<SupplierBean> query = goods_SuppliersQuery.forCurrentThread();
        // Parameter 0 is the GOODS_ID condition and is replaced on every call; for example, after
        // a first call with 3, a call with 7 returns only suppliers linked to goods 7.
        query.setParameter(0, goodsId);
        return query.list();
    }

}
