/*
 * Maps WordPlanWeekBean objects to rows of WORD_PLAN_WEEK_BEAN: a nullable Long key stored in _id
 * and three int counts. The Properties ordinals, the column order in createTable, the statement
 * bind positions (ordinal plus one) and the cursor offsets (offset plus ordinal) all follow the
 * same order. An entity inserted with a null id gets its key from SQLite, which
 * updateKeyAfterInsert writes back onto the object.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.WordPlanWeekBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "WORD_PLAN_WEEK_BEAN".
*/
public class WordPlanWeekBeanDao extends AbstractDao<WordPlanWeekBean, Long> {

    public static final String TABLENAME = "WORD_PLAN_WEEK_BEAN";

    /**
    * Properties of entity WordPlanWeekBean.<br/>
    * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinals 0 to 3 must match the column order in createTable, and the last argument is
         * the actual column name used in queries.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Word_num = new Property(1, int.class, "word_num", false, "WORD_NUM");
        public final static Property No_punctuation_num = new Property(2, int.class, "no_punctuation_num", false, "NO_PUNCTUATION_NUM");
        public final static Property Time = new Property(3, int.class, "time", false, "TIME");
    };


    public WordPlanWeekBeanDao(DaoConfig config) {
        super(config);
    }
    
    public WordPlanWeekBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid, so a NULL id on insert receives a
        // fresh key. The other columns are NOT NULL because the entity holds them as primitive
        // ints.
        db.execSQL("CREATE TABLE " + constraint + "\"WORD_PLAN_WEEK_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"WORD_NUM\" INTEGER NOT NULL ," + // 1: word_num
                "\"NO_PUNCTUATION_NUM\" INTEGER NOT NULL ," + // 2: no_punctuation_num
                "\"TIME\" INTEGER NOT NULL );"); // 3: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORD_PLAN_WEEK_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WordPlanWeekBean entity) {
        // A compiled statement can be reused across entities. Clearing first stops a previous
        // entity's id from staying bound when the current id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and SQLite then assigns the rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based, so property ordinal 1 goes to parameter 2. The int values
        // widen to long.
        stmt.bindLong(2, entity.getWord_num());
        stmt.bindLong(3, entity.getNo_punctuation_num());
        stmt.bindLong(4, entity.getTime());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WordPlanWeekBean entity) {
        // Same binding for Android's own SQLiteStatement. The two overloads must stay in step when
        // columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getWord_num());
        stmt.bindLong(3, entity.getNo_punctuation_num());
        stmt.bindLong(4, entity.getTime());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin. The isNull check makes a
        // NULL _id read as null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Long getKey(WordPlanWeekBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(WordPlanWeekBean entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public WordPlanWeekBean readEntity(Cursor cursor, int offset) {
        // The key is read null-safely, while the NOT NULL int columns are read straight from
        // offsets 1 to 3.
        WordPlanWeekBean entity = new WordPlanWeekBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // word_num
            cursor.getInt(offset + 2), // no_punctuation_num
            cursor.getInt(offset + 3) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WordPlanWeekBean entity, int offset) {
        // Fills an existing object in place with the same column mapping, so references held
        // elsewhere see the refreshed values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWord_num(cursor.getInt(offset + 1));
        entity.setNo_punctuation_num(cursor.getInt(offset + 2));
        entity.setTime(cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WordPlanWeekBean entity, long rowId) {
        // Because _id aliases rowid, the insert's rowId is the new key. For example, with a null
        // id and 7 as the largest existing _id, SQLite normally returns 8, and the entity's id
        // becomes 8.
        entity.setId(rowId);
        return rowId;
    }
    
}
