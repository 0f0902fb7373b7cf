/*
 * Maps UserCreateCountBean objects to rows of the USER_CREATE_COUNT_BEAN table, keyed by a
 * database-generated long id, through greenDAO's AbstractDao, which drives the work and calls back
 * into the hooks here. The static methods build and remove the schema. On writes the base class
 * hands prepared statements to bindValues and then passes the new row id to updateKeyAfterInsert;
 * on reads it hands cursors to readKey and readEntity. All of these share one column order:
 * Property ordinal n is CREATE column n, cursor column offset+n and statement parameter n+1.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.UserCreateCountBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long key type matches the nullable id, where null stands for a bean that has no row yet.
 */
public class UserCreateCountBeanDao extends AbstractDao<UserCreateCountBean, Long> {

    public static final String TABLENAME = "USER_CREATE_COUNT_BEAN";

    /**
     * Properties of entity UserCreateCountBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must stay equal to the column positions used in createTable, bindValues and
         * readEntity; Id is the sole primary-key property and maps to the column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TimeData = new Property(1, String.class, "timeData", false, "TIME_DATA");
        public final static Property TimeCount = new Property(2, int.class, "timeCount", false, "TIME_COUNT");
        public final static Property SpeedCount = new Property(3, int.class, "speedCount", false, "SPEED_COUNT");
        public final static Property WordCount = new Property(4, int.class, "wordCount", false, "WORD_COUNT");
        public final static Property IncreaseWordCount = new Property(5, int.class, "increaseWordCount", false, "INCREASE_WORD_COUNT");
        public final static Property All_word = new Property(6, int.class, "all_word", false, "ALL_WORD");
        public final static Property NoPuncWordCount = new Property(7, int.class, "NoPuncWordCount", false, "NO_PUNC_WORD_COUNT");
        public final static Property NoPuncIncreaseWordCount = new Property(8, int.class, "NoPuncIncreaseWordCount", false, "NO_PUNC_INCREASE_WORD_COUNT");
        public final static Property NoPuncAll_word = new Property(9, int.class, "NoPuncAll_word", false, "NO_PUNC_ALL_WORD");
        public final static Property Type = new Property(10, int.class, "type", false, "TYPE");
        public final static Property Completed = new Property(11, int.class, "completed", false, "COMPLETED");
    }


    public UserCreateCountBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserCreateCountBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id and TIME_DATA accept NULL; every counter column is NOT NULL, which is why
        // bindValues always binds them and readEntity reads them without an isNull check.
        // AUTOINCREMENT lets SQLite choose _id when the bound value is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_CREATE_COUNT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME_DATA\" TEXT," + // 1: timeData
                "\"TIME_COUNT\" INTEGER NOT NULL ," + // 2: timeCount
                "\"SPEED_COUNT\" INTEGER NOT NULL ," + // 3: speedCount
                "\"WORD_COUNT\" INTEGER NOT NULL ," + // 4: wordCount
                "\"INCREASE_WORD_COUNT\" INTEGER NOT NULL ," + // 5: increaseWordCount
                "\"ALL_WORD\" INTEGER NOT NULL ," + // 6: all_word
                "\"NO_PUNC_WORD_COUNT\" INTEGER NOT NULL ," + // 7: NoPuncWordCount
                "\"NO_PUNC_INCREASE_WORD_COUNT\" INTEGER NOT NULL ," + // 8: NoPuncIncreaseWordCount
                "\"NO_PUNC_ALL_WORD\" INTEGER NOT NULL ," + // 9: NoPuncAll_word
                "\"TYPE\" INTEGER NOT NULL ," + // 10: type
                "\"COMPLETED\" INTEGER NOT NULL );"); // 11: completed
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_CREATE_COUNT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserCreateCountBean entity) {
        // The statement is reused across entities, so clearing first turns any skipped parameter
        // into NULL; without it a null timeData would carry over the previous entity's text.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next key; parameter
        // indexes are one-based, one past each Property ordinal.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String timeData = entity.getTimeData();
        if (timeData != null) {
            stmt.bindString(2, timeData);
        }
        // int fields are widened to long and always bound, since their columns reject NULL.
        stmt.bindLong(3, entity.getTimeCount());
        stmt.bindLong(4, entity.getSpeedCount());
        stmt.bindLong(5, entity.getWordCount());
        stmt.bindLong(6, entity.getIncreaseWordCount());
        stmt.bindLong(7, entity.getAll_word());
        stmt.bindLong(8, entity.getNoPuncWordCount());
        stmt.bindLong(9, entity.getNoPuncIncreaseWordCount());
        stmt.bindLong(10, entity.getNoPuncAll_word());
        stmt.bindLong(11, entity.getType());
        stmt.bindLong(12, entity.getCompleted());
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, for a raw Android statement; the two
     * must be changed together so both write paths store the same row.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserCreateCountBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String timeData = entity.getTimeData();
        if (timeData != null) {
            stmt.bindString(2, timeData);
        }
        stmt.bindLong(3, entity.getTimeCount());
        stmt.bindLong(4, entity.getSpeedCount());
        stmt.bindLong(5, entity.getWordCount());
        stmt.bindLong(6, entity.getIncreaseWordCount());
        stmt.bindLong(7, entity.getAll_word());
        stmt.bindLong(8, entity.getNoPuncWordCount());
        stmt.bindLong(9, entity.getNoPuncIncreaseWordCount());
        stmt.bindLong(10, entity.getNoPuncAll_word());
        stmt.bindLong(11, entity.getType());
        stmt.bindLong(12, entity.getCompleted());
    }

    @Override
    protected final Long updateKeyAfterInsert(UserCreateCountBean entity, long rowId) {
        // Copies the SQLite row id into the bean, so a bean inserted with a null id holds, for
        // example, 7 afterwards, and later updates target row 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserCreateCountBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserCreateCountBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; a NULL key column maps to
        // a null Long rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public UserCreateCountBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset+11 in Property order; with offset 0 and a NULL
        // TIME_DATA, timeData becomes null and completed comes from column 11.
        UserCreateCountBean entity = new UserCreateCountBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // timeData
            cursor.getInt(offset + 2), // timeCount
            cursor.getInt(offset + 3), // speedCount
            cursor.getInt(offset + 4), // wordCount
            cursor.getInt(offset + 5), // increaseWordCount
            cursor.getInt(offset + 6), // all_word
            cursor.getInt(offset + 7), // NoPuncWordCount
            cursor.getInt(offset + 8), // NoPuncIncreaseWordCount
            cursor.getInt(offset + 9), // NoPuncAll_word
            cursor.getInt(offset + 10), // type
            cursor.getInt(offset + 11) // completed
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserCreateCountBean entity, int offset) {
        // Refills an existing bean in place from the same column positions as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimeData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimeCount(cursor.getInt(offset + 2));
        entity.setSpeedCount(cursor.getInt(offset + 3));
        entity.setWordCount(cursor.getInt(offset + 4));
        entity.setIncreaseWordCount(cursor.getInt(offset + 5));
        entity.setAll_word(cursor.getInt(offset + 6));
        entity.setNoPuncWordCount(cursor.getInt(offset + 7));
        entity.setNoPuncIncreaseWordCount(cursor.getInt(offset + 8));
        entity.setNoPuncAll_word(cursor.getInt(offset + 9));
        entity.setType(cursor.getInt(offset + 10));
        entity.setCompleted(cursor.getInt(offset + 11));
     }
    
}
