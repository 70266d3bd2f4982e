/*
 * Maps UnivalencesBean objects to a four-column table keyed by a Long, and also lists every row
 * for one supplier id, which the "univalences" relation of SupplierBean relies on. Column indexes
 * in Properties drive the CREATE TABLE order, the bind positions (index plus one) and the cursor
 * offsets. Inserts go through bindValues and then updateKeyAfterInsert; loads go through readKey
 * and readEntity. The cached relation query is the DAO's only mutable state: it is built once
 * under a lock and then shared by every caller.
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

import com.belvovo.hs.bean.UnivalencesBean;

/** 
 * DAO for table "UNIVALENCES_BEAN".
*/
public class UnivalencesBeanDao extends AbstractDao<UnivalencesBean, Long> {

    public static final String TABLENAME = "UNIVALENCES_BEAN";

    /**
     * Properties of entity UnivalencesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property SupplierId = new Property(1, long.class, "supplierId", false, "SUPPLIER_ID");
        /**
         * Goodscode is the only nullable data column (TEXT without NOT NULL); SupplierId and
         * Univalence are primitives stored as NOT NULL.
         */
        public final static Property Goodscode = new Property(2, String.class, "goodscode", false, "GOODSCODE");
        public final static Property Univalence = new Property(3, double.class, "univalence", false, "UNIVALENCE");
    }

    /**
     * Built lazily on the first relation lookup and then shared; each thread works on its own copy
     * obtained through forCurrentThread.
     */
    private Query<UnivalencesBean> supplierBean_UnivalencesQuery;

    public UnivalencesBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UnivalencesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties indexes: ID 0, SUPPLIER_ID 1, GOODSCODE 2,
        // UNIVALENCE 3.
        db.execSQL("CREATE TABLE " + constraint + "\"UNIVALENCES_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SUPPLIER_ID\" INTEGER NOT NULL ," + // 1: supplierId
                "\"GOODSCODE\" TEXT," + // 2: goodscode
                "\"UNIVALENCE\" REAL NOT NULL );"); // 3: univalence
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UNIVALENCES_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UnivalencesBean entity) {
        // Clearing makes any skipped position, a null id or a null goodscode, read as NULL instead
        // of as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSupplierId());
 
        String goodscode = entity.getGoodscode();
        // A null goodscode is left unbound so the column stores NULL; readEntity turns it back
        // into null.
        if (goodscode != null) {
            stmt.bindString(3, goodscode);
        }
        // Univalence goes to position 4 as a REAL, matching Properties index 3.
        stmt.bindDouble(4, entity.getUnivalence());
    }

    /**
     * Same bindings for Android's statement type; both overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UnivalencesBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSupplierId());
 
        String goodscode = entity.getGoodscode();
        if (goodscode != null) {
            stmt.bindString(3, goodscode);
        }
        stmt.bindDouble(4, entity.getUnivalence());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UnivalencesBean readEntity(Cursor cursor, int offset) {
        UnivalencesBean entity = new UnivalencesBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // supplierId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // goodscode
            cursor.getDouble(offset + 3) // univalence
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UnivalencesBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSupplierId(cursor.getLong(offset + 1));
        entity.setGoodscode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnivalence(cursor.getDouble(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UnivalencesBean entity, long rowId) {
        // rowId equals ID because ID is an INTEGER PRIMARY KEY, so the object now holds its stored
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UnivalencesBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, entity must be non-null here.
     */
    @Override
    public boolean hasKey(UnivalencesBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "univalences" to-many relationship of SupplierBean. */
    public List<UnivalencesBean> _querySupplierBean_Univalences(long supplierId) {
        // The lock only guards the one-time build, so two threads racing on the first call still
        // create a single query.
        synchronized (this) {
            if (supplierBean_UnivalencesQuery == null) {
                QueryBuilder<UnivalencesBean> queryBuilder = queryBuilder();
                // eq(null) leaves a placeholder at parameter index 0, which each call fills in
                // below.
                queryBuilder.where(Properties.SupplierId.eq(null));
                supplierBean_UnivalencesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so setParameter cannot change the
        // value another thread is using. For example, supplierId 12 returns every row whose
        // SUPPLIER_ID is 12, or an empty list if there are none.
        Query<UnivalencesBean> query = supplierBean_UnivalencesQuery.forCurrentThread();
        query.setParameter(0, supplierId);
        return query.list();
    }

}
