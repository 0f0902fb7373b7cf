/*
 * Stores MyWordCommentHistoryBean objects in MY_WORD_COMMENT_HISTORY_BEAN through greenDAO's
 * AbstractDao, as a commentKey string key with a commentStr text. The bindValues overloads write
 * the two fields into statement parameters 1 and 2, and the readEntity overloads read them from
 * cursor offsets 0 and 1. The Properties ordinals keep those positions aligned. The table holds at
 * most one commentStr per commentKey.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.MyWordCommentHistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MY_WORD_COMMENT_HISTORY_BEAN".
*/
public class MyWordCommentHistoryBeanDao extends AbstractDao<MyWordCommentHistoryBean, String> {

    public static final String TABLENAME = "MY_WORD_COMMENT_HISTORY_BEAN";

    /**
     * Properties of entity MyWordCommentHistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag makes COMMENT_KEY the primary key. Changing an ordinal
         * means changing createTable and readEntity to match.
         */
        public final static Property CommentKey = new Property(0, String.class, "commentKey", true, "COMMENT_KEY");
        public final static Property CommentStr = new Property(1, String.class, "commentStr", false, "COMMENT_STR");
    }


    public MyWordCommentHistoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MyWordCommentHistoryBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so a repeat call
        // does nothing; with false, an existing table makes it fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MY_WORD_COMMENT_HISTORY_BEAN\" (" + //
                "\"COMMENT_KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: commentKey
                "\"COMMENT_STR\" TEXT);"); // 1: commentStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping an absent table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_WORD_COMMENT_HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs before binding so that a null field is sent as NULL instead of the
     * previous entity's value. A null commentKey therefore breaks the NOT NULL key and the insert
     * fails; a null commentStr stores NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MyWordCommentHistoryBean entity) {
        stmt.clearBindings();
 
        String commentKey = entity.getCommentKey();
        if (commentKey != null) {
            stmt.bindString(1, commentKey);
        }
 
        String commentStr = entity.getCommentStr();
        if (commentStr != null) {
            stmt.bindString(2, commentStr);
        }
    }

    /**
     * Does the same as the DatabaseStatement overload for the raw Android statement type; keep the
     * two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MyWordCommentHistoryBean entity) {
        stmt.clearBindings();
 
        String commentKey = entity.getCommentKey();
        if (commentKey != null) {
            stmt.bindString(1, commentKey);
        }
 
        String commentStr = entity.getCommentStr();
        if (commentStr != null) {
            stmt.bindString(2, commentStr);
        }
    }

    /**
     * Returns the commentKey at offset, or null for a NULL column.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Either field may be null in the new entity when its column is SQL NULL.
     */
    @Override
    public MyWordCommentHistoryBean readEntity(Cursor cursor, int offset) {
        MyWordCommentHistoryBean entity = new MyWordCommentHistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // commentKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // commentStr
        );
        return entity;
    }
     
    /**
     * Overwrites both fields of an existing entity with the row's values.
     */
    @Override
    public void readEntity(Cursor cursor, MyWordCommentHistoryBean entity, int offset) {
        entity.setCommentKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCommentStr(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The caller-supplied commentKey is the key, so rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(MyWordCommentHistoryBean entity, long rowId) {
        return entity.getCommentKey();
    }
    
    /**
     * Null-safe: a null entity yields null.
     */
    @Override
    public String getKey(MyWordCommentHistoryBean entity) {
        if(entity != null) {
            return entity.getCommentKey();
        } else {
            return null;
        }
    }

    /**
     * Throws NullPointerException for a null entity, unlike getKey.
     */
    @Override
    public boolean hasKey(MyWordCommentHistoryBean entity) {
        return entity.getCommentKey() != null;
    }

    /**
     * Returning true allows update and refresh of loaded entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
