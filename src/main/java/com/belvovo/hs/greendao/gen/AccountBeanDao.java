/*
 * Maps AccountBean objects to the ACCOUNT_BEAN table for greenDAO. Properties gives each column an
 * ordinal, and that ordinal drives every other step. bindValues binds column n at statement
 * position n+1, and readEntity reads it at cursor index offset+n. em_id is the key: an INTEGER
 * PRIMARY KEY, so SQLite assigns it on insert when it is null. updateKeyAfterInsert writes that
 * value back into the entity. Both bindValues overloads, readEntity, readEntity(refill) and
 * createTable must list the columns in the same order.
 */
package com.belvovo.hs.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.belvovo.hs.bean.AccountBean;

/** 
 * DAO for table "ACCOUNT_BEAN".
*/
public class AccountBeanDao extends AbstractDao<AccountBean, Long> {

    /**
     * Table name used by createTable, dropTable and queries.
     */
    public static final String TABLENAME = "ACCOUNT_BEAN";

    /**
     * Properties of entity AccountBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and primary key; ordinals must match positions in bindValues and readEntity.
         */
        public final static Property Em_id = new Property(0, Long.class, "em_id", true, "EM_ID");
        /**
         * A primitive int, so its column is NOT NULL and it is always bound.
         */
        public final static Property BillRoles = new Property(1, int.class, "billRoles", false, "BILL_ROLES");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Flag = new Property(3, String.class, "flag", false, "FLAG");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property OrgId = new Property(5, Long.class, "orgId", false, "ORG_ID");
        /**
         * pid is a primitive long, so it maps to a NOT NULL column, unlike the nullable orgId.
         */
        public final static Property Pid = new Property(6, long.class, "pid", false, "PID");
        public final static Property OrgName = new Property(7, String.class, "orgName", false, "ORG_NAME");
        public final static Property Phone = new Property(8, String.class, "phone", false, "PHONE");
        public final static Property Pwd = new Property(9, String.class, "pwd", false, "PWD");
        public final static Property Py = new Property(10, String.class, "py", false, "PY");
        public final static Property Store = new Property(11, String.class, "store", false, "STORE");
    }

    public AccountBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AccountBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it can run on
        // a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_BEAN\" (" + //
                "\"EM_ID\" INTEGER PRIMARY KEY ," + // 0: em_id
                "\"BILL_ROLES\" INTEGER NOT NULL ," + // 1: billRoles
                "\"CODE\" TEXT," + // 2: code
                "\"FLAG\" TEXT," + // 3: flag
                "\"NAME\" TEXT," + // 4: name
                "\"ORG_ID\" INTEGER," + // 5: orgId
                "\"PID\" INTEGER NOT NULL ," + // 6: pid
                "\"ORG_NAME\" TEXT," + // 7: orgName
                "\"PHONE\" TEXT," + // 8: phone
                "\"PWD\" TEXT," + // 9: pwd
                "\"PY\" TEXT," + // 10: py
                "\"STORE\" TEXT);"); // 11: store
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountBean entity) {
        // The statement is reused, and null fields are skipped below; clearing first makes each
        // skipped slot NULL rather than the previous row's value.
        stmt.clearBindings();
 
        Long em_id = entity.getEm_id();
        if (em_id != null) {
            // A null id leaves slot 1 NULL, which lets SQLite choose the rowid on insert.
            stmt.bindLong(1, em_id);
        }
        // Position 2 is ordinal 1 plus one; a primitive, so it is bound unconditionally.
        stmt.bindLong(2, entity.getBillRoles());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(4, flag);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(6, orgId);
        }
        // pid is bound unconditionally; a default 0 is stored as 0, not NULL.
        stmt.bindLong(7, entity.getPid());
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(8, orgName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(10, pwd);
        }
 
        String py = entity.getPy();
        if (py != null) {
            stmt.bindString(11, py);
        }
 
        String store = entity.getStore();
        if (store != null) {
            stmt.bindString(12, store);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; any change to one overload must be made to the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountBean entity) {
        stmt.clearBindings();
 
        Long em_id = entity.getEm_id();
        if (em_id != null) {
            stmt.bindLong(1, em_id);
        }
        stmt.bindLong(2, entity.getBillRoles());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(4, flag);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(6, orgId);
        }
        stmt.bindLong(7, entity.getPid());
 
        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(8, orgName);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(9, phone);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(10, pwd);
        }
 
        String py = entity.getPy();
        if (py != null) {
            stmt.bindString(11, py);
        }
 
        String store = entity.getStore();
        if (store != null) {
            stmt.bindString(12, store);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AccountBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order; with offset 3, em_id comes from cursor column 3 and store
        // from column 14.
        AccountBean entity = new AccountBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // em_id
            cursor.getInt(offset + 1), // billRoles
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // flag
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // orgId
            cursor.getLong(offset + 6), // pid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // orgName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // phone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pwd
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // py
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // store
        );
        return entity;
    }
     
    /**
     * Refills an existing object instead of creating one, in the same column order as the
     * constructor call above.
     */
    @Override
    public void readEntity(Cursor cursor, AccountBean entity, int offset) {
        entity.setEm_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBillRoles(cursor.getInt(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFlag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrgId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setPid(cursor.getLong(offset + 6));
        entity.setOrgName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPwd(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStore(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /**
     * EM_ID is an INTEGER PRIMARY KEY, so in SQLite it is the rowid; copying rowId gives the
     * entity the key the row received.
     */
    @Override
    protected final Long updateKeyAfterInsert(AccountBean entity, long rowId) {
        entity.setEm_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AccountBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getEm_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountBean entity) {
        // True once an id is set, either given before insert or written back by
        // updateKeyAfterInsert.
        return entity.getEm_id() != null;
    }

    /**
     * Returning true lets update and refresh calls act on these entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
