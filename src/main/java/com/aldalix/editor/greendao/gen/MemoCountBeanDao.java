/*
 * Keeps MemoCountBean rows in MEMO_COUNT_BEAN through greenDAO's AbstractDao, keyed by a date
 * string, each holding two int counts, memo_word_num and outline_word_num. bindValues writes the
 * key and both counts into statement parameters 1 to 3, and readEntity reads them back from cursor
 * offsets 0 to 2. Both count columns are NOT NULL, so the counts never come back null. The table
 * holds one row per distinct date string.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.MemoCountBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MEMO_COUNT_BEAN".
*/
public class MemoCountBeanDao extends AbstractDao<MemoCountBean, String> {

    public static final String TABLENAME = "MEMO_COUNT_BEAN";

    /**
     * Properties of entity MemoCountBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * DATE at ordinal 0 is the key. It is a TEXT column, so keys compare and sort as strings.
         */
        public final static Property Date = new Property(0, String.class, "date", true, "DATE");
        public final static Property Memo_word_num = new Property(1, int.class, "memo_word_num", false, "MEMO_WORD_NUM");
        public final static Property Outline_word_num = new Property(2, int.class, "outline_word_num", false, "OUTLINE_WORD_NUM");
    }


    public MemoCountBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MemoCountBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS and can run again safely; with
        // false it fails when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MEMO_COUNT_BEAN\" (" + //
                "\"DATE\" TEXT PRIMARY KEY NOT NULL ," + // 0: date
                "\"MEMO_WORD_NUM\" INTEGER NOT NULL ," + // 1: memo_word_num
                "\"OUTLINE_WORD_NUM\" INTEGER NOT NULL);"); // 2: outline_word_num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMO_COUNT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Only the date can be left unbound, and then the NOT NULL key makes the insert fail. Both
     * counts are primitive ints that are always bound, widened to long. Example: counts of 120 and
     * 35 bind to parameters 2 and 3 as 120L and 35L. clearBindings keeps an earlier date from
     * carrying over.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MemoCountBean entity) {
        stmt.clearBindings();
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(1, date);
        }
        stmt.bindLong(2, entity.getMemo_word_num());
        stmt.bindLong(3, entity.getOutline_word_num());
    }

    /**
     * Does the same as the DatabaseStatement overload for the raw Android statement; the two must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MemoCountBean entity) {
        stmt.clearBindings();
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(1, date);
        }
        stmt.bindLong(2, entity.getMemo_word_num());
        stmt.bindLong(3, entity.getOutline_word_num());
    }

    /**
     * Reads only the date key at offset; null if the column is NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * The counts are read with getInt and no null check, because their columns are NOT NULL.
     */
    @Override
    public MemoCountBean readEntity(Cursor cursor, int offset) {
        MemoCountBean entity = new MemoCountBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // date
            cursor.getInt(offset + 1), // memo_word_num
            cursor.getInt(offset + 2) // outline_word_num
        );
        return entity;
    }
     
    /**
     * Overwrites the date and both counts of an existing entity from the row.
     */
    @Override
    public void readEntity(Cursor cursor, MemoCountBean entity, int offset) {
        entity.setDate(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMemo_word_num(cursor.getInt(offset + 1));
        entity.setOutline_word_num(cursor.getInt(offset + 2));
     }
    
    /**
     * The date string is the key, so the SQLite rowId is not used.
     */
    @Override
    protected final String updateKeyAfterInsert(MemoCountBean entity, long rowId) {
        return entity.getDate();
    }
    
    /**
     * Null-safe: returns null for a null entity.
     */
    @Override
    public String getKey(MemoCountBean entity) {
        if(entity != null) {
            return entity.getDate();
        } else {
            return null;
        }
    }

    /**
     * A null entity throws NullPointerException here.
     */
    @Override
    public boolean hasKey(MemoCountBean entity) {
        return entity.getDate() != null;
    }

    /**
     * Returning true lets loaded entities be updated and refreshed.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
