/*
 * Maps Goods objects to rows of the GOODS table and back for greenDAO. createTable and dropTable
 * manage the schema. The two bindValues overloads write an entity's fields into a prepared
 * statement in column order, and the readEntity overloads read a cursor row back in that same
 * order, so both must agree with the Properties ordinals and the CREATE TABLE column list. After
 * an insert, updateKeyAfterInsert stores the new row id in the entity. The _query methods return
 * the goods that belong to a type, an employee, a supplier or a template, and each builds its
 * query once and reuses it.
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

import com.belvovo.hs.bean.EmployeeBean;
import com.belvovo.hs.bean.GoodsType;
import com.belvovo.hs.bean.Suppliers_goods;
import com.belvovo.hs.bean.Template_GoodsBean;
import com.belvovo.hs.bean.Template_GoodsSingleBean;

import com.belvovo.hs.bean.Goods;

/** 
 * DAO for table "GOODS".
*/
public class GoodsDao extends AbstractDao<Goods, Long> {

    /**
     * Table name used by queries; it must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "GOODS";

    /**
     * Properties of entity Goods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal. bindValues binds at ordinal + 1
         * and readEntity reads at offset + ordinal, so G_id (ordinal 0) binds at index 1 and is
         * read at offset + 0. Only G_id is marked as the primary key.
         */
        public final static Property G_id = new Property(0, Long.class, "g_id", true, "G_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Spec = new Property(3, String.class, "spec", false, "SPEC");
        public final static Property Py = new Property(4, String.class, "py", false, "PY");
        public final static Property Price = new Property(5, String.class, "price", false, "PRICE");
        /**
         * DisableFlag is a primitive boolean stored in an INTEGER NOT NULL column as 1 or 0.
         */
        public final static Property DisableFlag = new Property(6, boolean.class, "disableFlag", false, "DISABLE_FLAG");
        public final static Property WeightVisibility = new Property(7, String.class, "weightVisibility", false, "WEIGHT_VISIBILITY");
        public final static Property Unit_org = new Property(8, String.class, "unit_org", false, "UNIT_ORG");
        public final static Property Index2 = new Property(9, int.class, "index2", false, "INDEX2");
        /**
         * TypeId and Em_id are the columns that _queryGoodsType_Goods and _queryEmployeeBean_Goods
         * filter on.
         */
        public final static Property TypeId = new Property(10, long.class, "typeId", false, "TYPE_ID");
        public final static Property Em_id = new Property(11, long.class, "em_id", false, "EM_ID");
    }

    /**
     * Session kept so attachEntity can hand it to each loaded Goods; it stays null when the
     * one-argument constructor is used.
     */
    private DaoSession daoSession;

    /**
     * Relation queries, each built on first use under the DAO's lock and then reused; each is null
     * until its method first runs.
     */
    private Query<Goods> goodsType_GoodsQuery;
    private Query<Goods> employeeBean_GoodsQuery;
    private Query<Goods> supplierBean_GoodsQuery;
    private Query<Goods> templateBean_GoodsQuery;
    private Query<Goods> templateSingleBean_GoodsQuery;

    /**
     * Creates the DAO without a session, which leaves daoSession null.
     */
    public GoodsDao(DaoConfig config) {
        super(config);
    }
    
    public GoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adding IF NOT EXISTS lets the call run against a database that already has the table
        // without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // G_ID uses AUTOINCREMENT, so SQLite assigns a new id when the key is left unbound and
        // does not reuse the ids of deleted rows. The columns backed by primitive fields are NOT
        // NULL because the entity always has a value for them.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS\" (" + //
                "\"G_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: g_id
                "\"NAME\" TEXT," + // 1: name
                "\"CODE\" TEXT," + // 2: code
                "\"SPEC\" TEXT," + // 3: spec
                "\"PY\" TEXT," + // 4: py
                "\"PRICE\" TEXT," + // 5: price
                "\"DISABLE_FLAG\" INTEGER NOT NULL ," + // 6: disableFlag
                "\"WEIGHT_VISIBILITY\" TEXT," + // 7: weightVisibility
                "\"UNIT_ORG\" TEXT," + // 8: unit_org
                "\"INDEX2\" INTEGER NOT NULL ," + // 9: index2
                "\"TYPE_ID\" INTEGER NOT NULL ," + // 10: typeId
                "\"EM_ID\" INTEGER NOT NULL );"); // 11: em_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Goods entity) {
        // The statement is reused, so it is cleared first. A null field is skipped below and must
        // not keep the previous entity's value; with the bindings cleared, it is written as NULL.
        stmt.clearBindings();
 
        Long g_id = entity.getG_id();
        if (g_id != null) {
            // Leaving G_ID unbound lets the database choose the key on insert.
            stmt.bindLong(1, g_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(4, spec);
        }
 
        String py = entity.getPy();
        if (py != null) {
            stmt.bindString(5, py);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(6, price);
        }
        // true binds 1 and false binds 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(7, entity.getDisableFlag() ? 1L: 0L);
 
        String weightVisibility = entity.getWeightVisibility();
        if (weightVisibility != null) {
            stmt.bindString(8, weightVisibility);
        }
 
        String unit_org = entity.getUnit_org();
        if (unit_org != null) {
            stmt.bindString(9, unit_org);
        }
        // Primitive fields are bound without a null check because they cannot be null.
        stmt.bindLong(10, entity.getIndex2());
        stmt.bindLong(11, entity.getTypeId());
        stmt.bindLong(12, entity.getEm_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Goods entity) {
        // Same bindings as the DatabaseStatement overload, here for the plain Android
        // SQLiteStatement; a column change must be made in both.
        stmt.clearBindings();
 
        Long g_id = entity.getG_id();
        if (g_id != null) {
            stmt.bindLong(1, g_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(4, spec);
        }
 
        String py = entity.getPy();
        if (py != null) {
            stmt.bindString(5, py);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(6, price);
        }
        stmt.bindLong(7, entity.getDisableFlag() ? 1L: 0L);
 
        String weightVisibility = entity.getWeightVisibility();
        if (weightVisibility != null) {
            stmt.bindString(8, weightVisibility);
        }
 
        String unit_org = entity.getUnit_org();
        if (unit_org != null) {
            stmt.bindString(9, unit_org);
        }
        stmt.bindLong(10, entity.getIndex2());
        stmt.bindLong(11, entity.getTypeId());
        stmt.bindLong(12, entity.getEm_id());
    }

    @Override
    protected final void attachEntity(Goods entity) {
        // The base class attaches the entity first; the entity then receives this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the cursor's offset, so a row with a NULL id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Goods readEntity(Cursor cursor, int offset) {
        // Builds a new Goods from one row, starting at offset so the same code works when the
        // Goods columns follow other columns in a joined cursor. Nullable columns become null, and
        // NOT NULL columns are read as primitives.
        Goods entity = new Goods( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // g_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // spec
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // py
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // price
            cursor.getShort(offset + 6) != 0, // disableFlag
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // weightVisibility
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // unit_org
            cursor.getInt(offset + 9), // index2
            cursor.getLong(offset + 10), // typeId
            cursor.getLong(offset + 11) // em_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Goods entity, int offset) {
        // Overwrites every field of an existing Goods from the row instead of creating a new
        // object, using the same offsets as the constructor path.
        entity.setG_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSpec(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPy(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Any non-zero value read back counts as disabled; 0 gives false.
        entity.setDisableFlag(cursor.getShort(offset + 6) != 0);
        entity.setWeightVisibility(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUnit_org(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIndex2(cursor.getInt(offset + 9));
        entity.setTypeId(cursor.getLong(offset + 10));
        entity.setEm_id(cursor.getLong(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Goods entity, long rowId) {
        // Copies the row id that SQLite returned into the entity, so a Goods inserted without a
        // key holds its new id afterwards. For example, a rowId of 42 sets g_id to 42.
        entity.setG_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Goods entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getG_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Goods entity) {
        // Decides whether the entity already has an id; a Goods whose g_id is null counts as
        // keyless.
        return entity.getG_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "goods" to-many relationship of GoodsType. */
    public List<Goods> _queryGoodsType_Goods(long typeId) {
        // Locking on the DAO ensures that only one thread builds the shared query; later calls
        // find it set and skip building.
        synchronized (this) {
            if (goodsType_GoodsQuery == null) {
                QueryBuilder<Goods> queryBuilder = queryBuilder();
                // The value for TYPE_ID is supplied on each call through setParameter at index 0,
                // so one built query serves every type id.
                queryBuilder.where(Properties.TypeId.eq(null));
                goodsType_GoodsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own copy of the query, so setting its
        // parameter does not affect other threads using the shared query.
        Query<Goods> query = goodsType_GoodsQuery.forCurrentThread();
        // Index 0 is the single TYPE_ID condition. The returned list holds every Goods whose
        // TYPE_ID equals typeId, and is empty if there are none.
        query.setParameter(0, typeId);
        return query.list();
    }

    /** Internal query to resolve the "goods" to-many relationship of EmployeeBean. */
    public List<Goods> _queryEmployeeBean_Goods(long em_id) {
        synchronized (this) {
            if (employeeBean_GoodsQuery == null) {
                QueryBuilder<Goods> queryBuilder = queryBuilder();
                // Same pattern on EM_ID: the value comes from setParameter at index 0 on each
                // call.
                queryBuilder.where(Properties.Em_id.eq(null));
                employeeBean_GoodsQuery = queryBuilder.build();
            }
        }
        Query<Goods> query = employeeBean_GoodsQuery.forCurrentThread();
        query.setParameter(0, em_id);
        return query.list();
    }

    /** Internal query to resolve the "goods" to-many relationship of SupplierBean. */
    public List<Goods> _querySupplierBean_Goods(long supplierId) {
        synchronized (this) {
            if (supplierBean_GoodsQuery == null) {
                QueryBuilder<Goods> queryBuilder = queryBuilder();
                // Joins the link table Suppliers_goods, matching its GoodsId column against the
                // Goods key, and filters on its SupplierId. The supplierId given on the first call
                // is fixed into the built query.
                queryBuilder.join(Suppliers_goods.class, Suppliers_goodsDao.Properties.GoodsId)
                    .where(Suppliers_goodsDao.Properties.SupplierId.eq(supplierId));
                supplierBean_GoodsQuery = queryBuilder.build();
            }
        }
        Query<Goods> query = supplierBean_GoodsQuery.forCurrentThread();
        // Index 0 is the join's SupplierId condition, because the Goods side has no condition of
        // its own. Each call therefore replaces the first call's value with its own supplierId.
        query.setParameter(0, supplierId);
        return query.list();
    }

    /** Internal query to resolve the "goods" to-many relationship of TemplateBean. */
    public List<Goods> _queryTemplateBean_Goods(long templateId) {
        synchronized (this) {
            if (templateBean_GoodsQuery == null) {
                QueryBuilder<Goods> queryBuilder = queryBuilder();
                // Same link-table pattern through Template_GoodsBean: it returns goods whose key
                // appears as GoodsId in rows with the given TemplateId.
                queryBuilder.join(Template_GoodsBean.class, Template_GoodsBeanDao.Properties.GoodsId)
                    .where(Template_GoodsBeanDao.Properties.TemplateId.eq(templateId));
                templateBean_GoodsQuery = queryBuilder.build();
            }
        }
        Query<Goods> query = templateBean_GoodsQuery.forCurrentThread();
        // As with the supplier query, index 0 replaces the template id that was fixed when the
        // query was built.
        query.setParameter(0, templateId);
        return query.list();
    }

    /** Internal query to resolve the "goods" to-many relationship of TemplateSingleBean. */
    public List<Goods> _queryTemplateSingleBean_Goods(long templateId) {
        synchronized (this) {
            if (templateSingleBean_GoodsQuery == null) {
                QueryBuilder<Goods> queryBuilder = queryBuilder();
                // Same lookup through the Template_GoodsSingleBean link table, kept in its own
                // cached query separate from templateBean_GoodsQuery.
                queryBuilder.join(Template_GoodsSingleBean.class, Template_GoodsSingleBeanDao.Properties.GoodsId)
                    .where(Template_GoodsSingleBeanDao.Properties.TemplateId.eq(templateId));
                templateSingleBean_GoodsQuery = queryBuilder.build();
            }
        }
        Query<Goods> query = templateSingleBean_GoodsQuery.forCurrentThread();
        query.setParameter(0, templateId);
        return query.list();
    }

}
