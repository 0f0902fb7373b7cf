/*
 * Persists NameBean objects in NAME_BEAN through greenDAO's AbstractDao, one content string per
 * type string, with type as the primary key. The bindValues overloads copy type and content into
 * statement parameters 1 and 2. The readEntity overloads copy them back from cursor offsets 0 and
 * 1. Both keep the column order given by the Properties ordinals.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.NameBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NAME_BEAN".
*/
public class NameBeanDao extends AbstractDao<NameBean, String> {

    public static final String TABLENAME = "NAME_BEAN";

    /**
     * Properties of entity NameBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * TYPE at ordinal 0 is the key. The ordinals must stay equal to the column positions in
         * createTable and readEntity.
         */
        public final static Property Type = new Property(0, String.class, "type", true, "TYPE");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
    }


    public NameBeanDao(DaoConfig config) {
        super(config);
    }
    
    public NameBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "NAME_BEAN", which
        // is safe to repeat.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NAME_BEAN\" (" + //
                "\"TYPE\" TEXT PRIMARY KEY NOT NULL ," + // 0: type
                "\"CONTENT\" TEXT);"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes the drop fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NAME_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings stops a previous entity's value from staying bound when a field here is null.
     * A null type sends NULL to the NOT NULL key and the insert fails.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NameBean entity) {
        stmt.clearBindings();
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    /**
     * Does the same as the DatabaseStatement overload for the raw Android statement; both must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NameBean entity) {
        stmt.clearBindings();
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    /**
     * Reads only the type key at offset, giving null for a NULL column.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * SQL NULL in either column becomes Java null.
     */
    @Override
    public NameBean readEntity(Cursor cursor, int offset) {
        NameBean entity = new NameBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // type
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // content
        );
        return entity;
    }
     
    /**
     * Overwrites type and content of an existing entity from the row.
     */
    @Override
    public void readEntity(Cursor cursor, NameBean entity, int offset) {
        entity.setType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * rowId is not used because the caller's type string is the key.
     */
    @Override
    protected final String updateKeyAfterInsert(NameBean entity, long rowId) {
        return entity.getType();
    }
    
    /**
     * A null entity gives a null key.
     */
    @Override
    public String getKey(NameBean entity) {
        if(entity != null) {
            return entity.getType();
        } else {
            return null;
        }
    }

    /**
     * A null entity throws NullPointerException here.
     */
    @Override
    public boolean hasKey(NameBean entity) {
        return entity.getType() != null;
    }

    /**
     * Returning true lets loaded entities be updated and refreshed.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
