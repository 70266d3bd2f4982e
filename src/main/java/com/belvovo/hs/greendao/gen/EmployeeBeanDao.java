/*
 * Maps EmployeeBean objects to the EMPLOYEE_BEAN table for greenDAO. Each column's ordinal in
 * Properties decides its statement slot (ordinal+1) in bindValues and its cursor index
 * (offset+ordinal) in readEntity. em_id is the key and can be filled in by SQLite on insert. The
 * boolean isNotUpload is stored as a 0/1 integer. This DAO also keeps the DaoSession it was built
 * with and hands it to each entity it attaches.
 */
package com.belvovo.hs.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.belvovo.hs.bean.EmployeeBean;

/** 
 * DAO for table "EMPLOYEE_BEAN".
*/
public class EmployeeBeanDao extends AbstractDao<EmployeeBean, Long> {

    /**
     * Table name used by createTable, dropTable and queries.
     */
    public static final String TABLENAME = "EMPLOYEE_BEAN";

    /**
     * Properties of entity EmployeeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and primary key; statement slot 1 and cursor index offset+0.
         */
        public final static Property Em_id = new Property(0, Long.class, "em_id", true, "EM_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Pwd = new Property(2, String.class, "pwd", false, "PWD");
        /**
         * A primitive int, so BILL_ROLES is NOT NULL and always bound.
         */
        public final static Property BillRoles = new Property(3, int.class, "billRoles", false, "BILL_ROLES");
        public final static Property OrgId = new Property(4, Long.class, "orgId", false, "ORG_ID");
        public final static Property OrgName = new Property(5, String.class, "orgName", false, "ORG_NAME");
        public final static Property Code = new Property(6, String.class, "code", false, "CODE");
        public final static Property Flag = new Property(7, String.class, "flag", false, "FLAG");
        public final static Property Phone = new Property(8, String.class, "phone", false, "PHONE");
        public final static Property Py = new Property(9, String.class, "py", false, "PY");
        public final static Property Store = new Property(10, String.class, "store", false, "STORE");
        /**
         * A primitive int, so the column is NOT NULL and a default 0 is stored as 0.
         */
        public final static Property Belonggoodscount = new Property(11, int.class, "belonggoodscount", false, "BELONGGOODSCOUNT");
        /**
         * A boolean kept in an INTEGER NOT NULL column as 1 or 0.
         */
        public final static Property IsNotUpload = new Property(12, boolean.class, "isNotUpload", false, "IS_NOT_UPLOAD");
    }

    /**
     * Set only by the two-argument constructor; stays null otherwise.
     */
    private DaoSession daoSession;

    /**
     * Leaves daoSession null, so attachEntity then gives entities a null session.
     */
    public EmployeeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public EmployeeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Stored for attachEntity, which passes it on to each loaded or inserted entity.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EMPLOYEE_BEAN\" (" + //
                "\"EM_ID\" INTEGER PRIMARY KEY ," + // 0: em_id
                "\"NAME\" TEXT," + // 1: name
                "\"PWD\" TEXT," + // 2: pwd
                "\"BILL_ROLES\" INTEGER NOT NULL ," + // 3: billRoles
                "\"ORG_ID\" INTEGER," + // 4: orgId
                "\"ORG_NAME\" TEXT," + // 5: orgName
                "\"CODE\" TEXT," + // 6: code
                "\"FLAG\" TEXT," + // 7: flag
                "\"PHONE\" TEXT," + // 8: phone
                "\"PY\" TEXT," + // 9: py
                "\"STORE\" TEXT," + // 10: store
                "\"BELONGGOODSCOUNT\" INTEGER NOT NULL ," + // 11: belonggoodscount
                "\"IS_NOT_UPLOAD\" INTEGER NOT NULL );"); // 12: isNotUpload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMPLOYEE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmployeeBean entity) {
        // Resets every slot to NULL, so nullable fields that are skipped below do not keep the
        // previous row's values.
        stmt.clearBindings();
 
        Long em_id = entity.getEm_id();
        if (em_id != null) {
            // A null id leaves slot 1 NULL, so SQLite assigns the rowid.
            stmt.bindLong(1, em_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(3, pwd);
        }
        // Slot 4 is ordinal 3 plus one; bound unconditionally as a primitive.
        stmt.bindLong(4, entity.getBillRoles());
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(5, orgId);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(6, orgName);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(7, code);
        }
 
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(8, flag);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
 
        String py = entity.getPy();
        if (py != null) {
            stmt.bindString(10, py);
        }
 
        String store = entity.getStore();
        if (store != null) {
            stmt.bindString(11, store);
        }
        // Slots 12 and 13 are always bound because both fields are primitives.
        stmt.bindLong(12, entity.getBelonggoodscount());
        // true is stored as 1 and false as 0; readEntity reverses this.
        stmt.bindLong(13, entity.getIsNotUpload() ? 1L: 0L);
    }

    /**
     * Same bindings for Android's SQLiteStatement; both overloads must list columns in the same
     * order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EmployeeBean entity) {
        stmt.clearBindings();
 
        Long em_id = entity.getEm_id();
        if (em_id != null) {
            stmt.bindLong(1, em_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(3, pwd);
        }
        stmt.bindLong(4, entity.getBillRoles());
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(5, orgId);
        }
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(6, orgName);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(7, code);
        }
 
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(8, flag);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
 
        String py = entity.getPy();
        if (py != null) {
            stmt.bindString(10, py);
        }
 
        String store = entity.getStore();
        if (store != null) {
            stmt.bindString(11, store);
        }
        stmt.bindLong(12, entity.getBelonggoodscount());
        stmt.bindLong(13, entity.getIsNotUpload() ? 1L: 0L);
    }

    @Override
    protected final void attachEntity(EmployeeBean entity) {
        // The superclass call runs first, then the entity receives this DAO's session, which is
        // null if the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EmployeeBean readEntity(Cursor cursor, int offset) {
        // Arguments in column order; with offset 2, em_id is read from cursor column 2 and
        // isNotUpload from column 14.
        EmployeeBean entity = new EmployeeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // em_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pwd
            cursor.getInt(offset + 3), // billRoles
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // orgId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // orgName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // code
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // flag
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // phone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // py
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // store
            cursor.getInt(offset + 11), // belonggoodscount
            cursor.getShort(offset + 12) != 0 // isNotUpload
        );
        return entity;
    }
     
    /**
     * Refills an existing object in place, in the same column order as the constructor call above.
     */
    @Override
    public void readEntity(Cursor cursor, EmployeeBean entity, int offset) {
        entity.setEm_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPwd(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBillRoles(cursor.getInt(offset + 3));
        entity.setOrgId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setOrgName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFlag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPy(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStore(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBelonggoodscount(cursor.getInt(offset + 11));
        // Same 0/1 decoding as in the constructor path.
        entity.setIsNotUpload(cursor.getShort(offset + 12) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(EmployeeBean entity, long rowId) {
        entity.setEm_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EmployeeBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getEm_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EmployeeBean entity) {
        // True when an id is present, either set by the caller or written back after insert.
        return entity.getEm_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update and refresh calls on loaded employees.
        return true;
    }
    
}
