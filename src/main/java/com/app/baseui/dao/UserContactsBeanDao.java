/*
 * Stores and loads UserContactsBean objects in the USER_CONTACTS_BEAN SQLite table through
 * greenDAO's AbstractDao, keyed by the nullable Long rowId held in column _id. createTable and
 * dropTable manage the schema. The two bindValues overloads copy an entity's twelve fields into
 * statement parameters, and readKey and both readEntity methods copy a cursor row back. After an
 * insert, updateKeyAfterInsert writes the new row id into the entity, which getKey and hasKey then
 * report. One column order is shared by the Properties ordinals, the CREATE statement, the bind
 * indexes (ordinal plus one) and the cursor offsets (offset plus ordinal), so adding or moving a
 * field means changing all four together.
 */
package com.app.baseui.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.app.baseui.enity.UserContactsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_CONTACTS_BEAN".
*/
public class UserContactsBeanDao extends AbstractDao<UserContactsBean, Long> {

    /**
     * Must match the quoted table name written into the CREATE and DROP statements below, since
     * those build their SQL without this constant.
     */
    public static final String TABLENAME = "USER_CONTACTS_BEAN";

    /**
     * Properties of entity UserContactsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes RowId the primary key; its ordinal 0 is the cursor column readKey
         * reads and, plus one, bind parameter 1.
         */
        public final static Property RowId = new Property(0, Long.class, "rowId", true, "_id");
        /**
         * "id" is an ordinary NOT NULL int column, separate from the key property RowId.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Number = new Property(2, String.class, "number", false, "NUMBER");
        /**
         * Each int property maps to a NOT NULL INTEGER column and is bound without a null check,
         * while each String property maps to a nullable TEXT column.
         */
        public final static Property PeopleId = new Property(3, int.class, "peopleId", false, "PEOPLE_ID");
        public final static Property PeopleName = new Property(4, String.class, "peopleName", false, "PEOPLE_NAME");
        public final static Property Password = new Property(5, String.class, "password", false, "PASSWORD");
        public final static Property DepartmentId = new Property(6, int.class, "departmentId", false, "DEPARTMENT_ID");
        public final static Property DepartmentName = new Property(7, String.class, "departmentName", false, "DEPARTMENT_NAME");
        public final static Property TaotaoId = new Property(8, int.class, "taotaoId", false, "TAOTAO_ID");
        public final static Property TaotaoUsername = new Property(9, String.class, "taotaoUsername", false, "TAOTAO_USERNAME");
        public final static Property TaotaoPassword = new Property(10, String.class, "taotaoPassword", false, "TAOTAO_PASSWORD");
        public final static Property PeoplePushQueue = new Property(11, String.class, "peoplePushQueue", false, "PEOPLE_PUSH_QUEUE");
    }


    public UserContactsBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao; the one-argument constructor above leaves it out.
     */
    public UserContactsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling createTable on a database that already holds the table
        // does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is declared INTEGER PRIMARY KEY, SQLite uses it as the row id, so inserting
        // a NULL there makes SQLite assign the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_CONTACTS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: rowId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"NUMBER\" TEXT," + // 2: number
                "\"PEOPLE_ID\" INTEGER NOT NULL ," + // 3: peopleId
                "\"PEOPLE_NAME\" TEXT," + // 4: peopleName
                "\"PASSWORD\" TEXT," + // 5: password
                "\"DEPARTMENT_ID\" INTEGER NOT NULL ," + // 6: departmentId
                "\"DEPARTMENT_NAME\" TEXT," + // 7: departmentName
                "\"TAOTAO_ID\" INTEGER NOT NULL ," + // 8: taotaoId
                "\"TAOTAO_USERNAME\" TEXT," + // 9: taotaoUsername
                "\"TAOTAO_PASSWORD\" TEXT," + // 10: taotaoPassword
                "\"PEOPLE_PUSH_QUEUE\" TEXT);"); // 11: peoplePushQueue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_CONTACTS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserContactsBean entity) {
        // The statement may be reused across entities, and null fields skip their bind call;
        // clearing first leaves those parameters NULL instead of carrying over the previous
        // entity's value.
        stmt.clearBindings();
 
        Long rowId = entity.getRowId();
        // A null rowId leaves parameter 1 NULL so SQLite picks the key on insert; for example a
        // new entity with rowId null, id 5 and number null binds 5 to parameter 2 while parameters
        // 1 and 3 stay NULL.
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }
        // Primitive int fields cannot be null, so they are bound unconditionally, matching their
        // NOT NULL columns.
        stmt.bindLong(2, entity.getId());
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(3, number);
        }
        stmt.bindLong(4, entity.getPeopleId());
 
        String peopleName = entity.getPeopleName();
        if (peopleName != null) {
            stmt.bindString(5, peopleName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(6, password);
        }
        stmt.bindLong(7, entity.getDepartmentId());
 
        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(8, departmentName);
        }
        stmt.bindLong(9, entity.getTaotaoId());
 
        String taotaoUsername = entity.getTaotaoUsername();
        if (taotaoUsername != null) {
            stmt.bindString(10, taotaoUsername);
        }
 
        String taotaoPassword = entity.getTaotaoPassword();
        if (taotaoPassword != null) {
            stmt.bindString(11, taotaoPassword);
        }
 
        String peoplePushQueue = entity.getPeoplePushQueue();
        if (peoplePushQueue != null) {
            stmt.bindString(12, peoplePushQueue);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for the platform SQLiteStatement; the two
     * must change together or the two statement paths write different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserContactsBean entity) {
        stmt.clearBindings();
 
        Long rowId = entity.getRowId();
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }
        stmt.bindLong(2, entity.getId());
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(3, number);
        }
        stmt.bindLong(4, entity.getPeopleId());
 
        String peopleName = entity.getPeopleName();
        if (peopleName != null) {
            stmt.bindString(5, peopleName);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(6, password);
        }
        stmt.bindLong(7, entity.getDepartmentId());
 
        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(8, departmentName);
        }
        stmt.bindLong(9, entity.getTaotaoId());
 
        String taotaoUsername = entity.getTaotaoUsername();
        if (taotaoUsername != null) {
            stmt.bindString(10, taotaoUsername);
        }
 
        String taotaoPassword = entity.getTaotaoPassword();
        if (taotaoPassword != null) {
            stmt.bindString(11, taotaoPassword);
        }
 
        String peoplePushQueue = entity.getPeoplePushQueue();
        if (peoplePushQueue != null) {
            stmt.bindString(12, peoplePushQueue);
        }
    }

    /**
     * The key is this entity's first column, so it is read at offset itself; a NULL _id yields a
     * null key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the index of this entity's first column, so rows with other columns in front can
     * still be read: with offset 3, rowId comes from column 3 and peoplePushQueue from column 14.
     * Nullable columns go through isNull so SQL NULL becomes Java null, while int columns are read
     * directly.
     */
    @Override
    public UserContactsBean readEntity(Cursor cursor, int offset) {
        UserContactsBean entity = new UserContactsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // rowId
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // number
            cursor.getInt(offset + 3), // peopleId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // peopleName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // password
            cursor.getInt(offset + 6), // departmentId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // departmentName
            cursor.getInt(offset + 8), // taotaoId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // taotaoUsername
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // taotaoPassword
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // peoplePushQueue
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity in place, using the same column positions as
     * the constructing overload, so the two must stay in step.
     */
    @Override
    public void readEntity(Cursor cursor, UserContactsBean entity, int offset) {
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPeopleId(cursor.getInt(offset + 3));
        entity.setPeopleName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPassword(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDepartmentId(cursor.getInt(offset + 6));
        entity.setDepartmentName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTaotaoId(cursor.getInt(offset + 8));
        entity.setTaotaoUsername(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTaotaoPassword(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPeoplePushQueue(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /**
     * Receives the row id SQLite assigned on insert; storing it in the entity lets later updates,
     * deletes and getKey find the row, and the same value is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserContactsBean entity, long rowId) {
        entity.setRowId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key rather than an exception.
     */
    @Override
    public Long getKey(UserContactsBean entity) {
        if(entity != null) {
            return entity.getRowId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this needs a non-null entity; true means the entity already carries a row id.
     */
    @Override
    public boolean hasKey(UserContactsBean entity) {
        return entity.getRowId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
