/*
 * Stores IdNetIdBean objects in ID_NET_ID_BEAN through greenDAO's AbstractDao, as a localId string
 * key paired with a netId string. Writes go from the entity through bindValues into statement
 * parameters 1 and 2. Reads go from the cursor through readEntity. Both sides depend on the column
 * order set by the Properties ordinals. Because localId is the primary key, each localId holds at
 * most one netId.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.IdNetIdBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ID_NET_ID_BEAN".
*/
public class IdNetIdBeanDao extends AbstractDao<IdNetIdBean, String> {

    public static final String TABLENAME = "ID_NET_ID_BEAN";

    /**
     * Properties of entity IdNetIdBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag makes LOCAL_ID the key. The ordinals also give the column
         * positions in createTable and the cursor offsets in readEntity.
         */
        public final static Property LocalId = new Property(0, String.class, "localId", true, "LOCAL_ID");
        public final static Property NetId = new Property(1, String.class, "netId", false, "NET_ID");
    }


    public IdNetIdBeanDao(DaoConfig config) {
        super(config);
    }
    
    public IdNetIdBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this yields CREATE TABLE IF NOT EXISTS, so the call can be
        // repeated without error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ID_NET_ID_BEAN\" (" + //
                "\"LOCAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: localId
                "\"NET_ID\" TEXT);"); // 1: netId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ID_NET_ID_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings stops a value bound for an earlier entity from reaching this one when a field
     * is null. An unbound parameter counts as NULL, so a null localId breaks the NOT NULL key and
     * the insert fails, while a null netId just stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, IdNetIdBean entity) {
        stmt.clearBindings();
 
        String localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindString(1, localId);
        }
 
        String netId = entity.getNetId();
        if (netId != null) {
            stmt.bindString(2, netId);
        }
    }

    /**
     * Does the same as the DatabaseStatement overload for the raw Android statement; the two must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, IdNetIdBean entity) {
        stmt.clearBindings();
 
        String localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindString(1, localId);
        }
 
        String netId = entity.getNetId();
        if (netId != null) {
            stmt.bindString(2, netId);
        }
    }

    /**
     * Reads only the key column at offset, which is nonzero when earlier columns of the cursor
     * belong to something else.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Either column may come back as Java null when it holds SQL NULL.
     */
    @Override
    public IdNetIdBean readEntity(Cursor cursor, int offset) {
        IdNetIdBean entity = new IdNetIdBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // netId
        );
        return entity;
    }
     
    /**
     * Overwrites both fields of an existing entity with the row's values.
     */
    @Override
    public void readEntity(Cursor cursor, IdNetIdBean entity, int offset) {
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNetId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The key is the caller's localId, so the SQLite rowId is not used.
     */
    @Override
    protected final String updateKeyAfterInsert(IdNetIdBean entity, long rowId) {
        return entity.getLocalId();
    }
    
    @Override
    public String getKey(IdNetIdBean entity) {
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /**
     * Throws NullPointerException for a null entity, unlike getKey.
     */
    @Override
    public boolean hasKey(IdNetIdBean entity) {
        return entity.getLocalId() != null;
    }

    /**
     * Returning true allows updating and refreshing loaded entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
