/*
 * Persists KuaiJieYuBean objects in KUAI_JIE_YU_BEAN through greenDAO's AbstractDao, one row per
 * bookId, each holding a single kuaiJieStr text. The bindValues overloads fill statement
 * parameters 1 and 2 from the entity, and the readEntity overloads fill an entity from a cursor
 * row. Both follow the column order of the Properties ordinals. Since bookId is the primary key, a
 * plain insert of a second entity with an existing bookId breaks the key constraint.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.KuaiJieYuBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "KUAI_JIE_YU_BEAN".
*/
public class KuaiJieYuBeanDao extends AbstractDao<KuaiJieYuBean, String> {

    public static final String TABLENAME = "KUAI_JIE_YU_BEAN";

    /**
     * Properties of entity KuaiJieYuBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * BOOK_ID at ordinal 0 is the key. The ordinals equal the column positions in createTable
         * and the offsets in readEntity.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property KuaiJieStr = new Property(1, String.class, "kuaiJieStr", false, "KUAI_JIE_STR");
    }


    public KuaiJieYuBeanDao(DaoConfig config) {
        super(config);
    }
    
    public KuaiJieYuBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "KUAI_JIE_YU_BEAN",
        // which is harmless if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"KUAI_JIE_YU_BEAN\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"KUAI_JIE_STR\" TEXT);"); // 1: kuaiJieStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, the drop fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KUAI_JIE_YU_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first so that a null field stays unbound (NULL) instead of keeping the
     * last entity's value. A null bookId violates the NOT NULL key and makes the insert fail.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, KuaiJieYuBean entity) {
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String kuaiJieStr = entity.getKuaiJieStr();
        if (kuaiJieStr != null) {
            stmt.bindString(2, kuaiJieStr);
        }
    }

    /**
     * Does the same as the DatabaseStatement overload for the raw Android statement type; keep
     * both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KuaiJieYuBean entity) {
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String kuaiJieStr = entity.getKuaiJieStr();
        if (kuaiJieStr != null) {
            stmt.bindString(2, kuaiJieStr);
        }
    }

    /**
     * Returns the bookId key at offset, or null when that column is NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * SQL NULL in either column becomes Java null in the new entity.
     */
    @Override
    public KuaiJieYuBean readEntity(Cursor cursor, int offset) {
        KuaiJieYuBean entity = new KuaiJieYuBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // kuaiJieStr
        );
        return entity;
    }
     
    /**
     * Refreshes both fields of an existing entity from the row at offset.
     */
    @Override
    public void readEntity(Cursor cursor, KuaiJieYuBean entity, int offset) {
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setKuaiJieStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * rowId is ignored because the caller-chosen bookId is the key.
     */
    @Override
    protected final String updateKeyAfterInsert(KuaiJieYuBean entity, long rowId) {
        return entity.getBookId();
    }
    
    /**
     * A null entity gives a null key instead of an exception.
     */
    @Override
    public String getKey(KuaiJieYuBean entity) {
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    /**
     * A null entity throws NullPointerException here.
     */
    @Override
    public boolean hasKey(KuaiJieYuBean entity) {
        return entity.getBookId() != null;
    }

    /**
     * Returning true lets loaded entities be updated and refreshed.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
