/*
 * Persists UserCreateHistoryTopBean objects in the USER_CREATE_HISTORY_TOP_BEAN table through
 * greenDAO's AbstractDao, with the bean's own text field type as primary key instead of a
 * generated number. The base class creates and drops the table through the static methods, binds
 * each bean into prepared statements through bindValues when writing, and rebuilds beans from
 * cursor rows through readEntity when loading. Property ordinal n, cursor column offset+n and
 * statement parameter n+1 all refer to the same column, so the three lists must change together.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.UserCreateHistoryTopBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The String key type matches the TEXT primary key, so a bean is identified by its type value.
 */
public class UserCreateHistoryTopBeanDao extends AbstractDao<UserCreateHistoryTopBean, String> {

    public static final String TABLENAME = "USER_CREATE_HISTORY_TOP_BEAN";

    /**
     * Properties of entity UserCreateHistoryTopBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * As the primary key, Type allows at most one row per distinct value.
         */
        public final static Property Type = new Property(0, String.class, "type", true, "TYPE");
        public final static Property Max_word = new Property(1, int.class, "max_word", false, "MAX_WORD");
        public final static Property Max_write_time = new Property(2, int.class, "max_write_time", false, "MAX_WRITE_TIME");
        public final static Property Max_speed = new Property(3, int.class, "max_speed", false, "MAX_SPEED");
        public final static Property Sum_word = new Property(4, int.class, "sum_word", false, "SUM_WORD");
        public final static Property Sum_write_time = new Property(5, int.class, "sum_write_time", false, "SUM_WRITE_TIME");
        public final static Property Max_no_punctuation = new Property(6, int.class, "max_no_punctuation", false, "MAX_NO_PUNCTUATION");
        public final static Property Sum_no_punctuation = new Property(7, int.class, "sum_no_punctuation", false, "SUM_NO_PUNCTUATION");
    }


    public UserCreateHistoryTopBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserCreateHistoryTopBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TYPE has no AUTOINCREMENT, so the database never fills it in; every other column is a
        // NOT NULL integer, hence no isNull checks when reading them.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_CREATE_HISTORY_TOP_BEAN\" (" + //
                "\"TYPE\" TEXT PRIMARY KEY NOT NULL ," + // 0: type
                "\"MAX_WORD\" INTEGER NOT NULL ," + // 1: max_word
                "\"MAX_WRITE_TIME\" INTEGER NOT NULL ," + // 2: max_write_time
                "\"MAX_SPEED\" INTEGER NOT NULL ," + // 3: max_speed
                "\"SUM_WORD\" INTEGER NOT NULL ," + // 4: sum_word
                "\"SUM_WRITE_TIME\" INTEGER NOT NULL ," + // 5: sum_write_time
                "\"MAX_NO_PUNCTUATION\" INTEGER NOT NULL ," + // 6: max_no_punctuation
                "\"SUM_NO_PUNCTUATION\" INTEGER NOT NULL );"); // 7: sum_no_punctuation
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_CREATE_HISTORY_TOP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserCreateHistoryTopBean entity) {
        // Clearing first keeps a previous entity's values out of the reused statement.
        stmt.clearBindings();
 
        String type = entity.getType();
        // A null type leaves parameter 1 NULL, which the NOT NULL primary key rejects on insert,
        // so type must be set before writing.
        if (type != null) {
            stmt.bindString(1, type);
        }
        stmt.bindLong(2, entity.getMax_word());
        stmt.bindLong(3, entity.getMax_write_time());
        stmt.bindLong(4, entity.getMax_speed());
        stmt.bindLong(5, entity.getSum_word());
        stmt.bindLong(6, entity.getSum_write_time());
        stmt.bindLong(7, entity.getMax_no_punctuation());
        stmt.bindLong(8, entity.getSum_no_punctuation());
    }

    /**
     * Must stay identical to the DatabaseStatement overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserCreateHistoryTopBean entity) {
        stmt.clearBindings();
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(1, type);
        }
        stmt.bindLong(2, entity.getMax_word());
        stmt.bindLong(3, entity.getMax_write_time());
        stmt.bindLong(4, entity.getMax_speed());
        stmt.bindLong(5, entity.getSum_word());
        stmt.bindLong(6, entity.getSum_write_time());
        stmt.bindLong(7, entity.getMax_no_punctuation());
        stmt.bindLong(8, entity.getSum_no_punctuation());
    }

    @Override
    protected final String updateKeyAfterInsert(UserCreateHistoryTopBean entity, long rowId) {
        // rowId is ignored because the key is the bean's own text; a bean with type "x" keeps "x"
        // as its key whatever row number SQLite used.
        return entity.getType();
    }
    
    @Override
    public String getKey(UserCreateHistoryTopBean entity) {
        if(entity != null) {
            return entity.getType();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserCreateHistoryTopBean entity) {
        // A null type means the bean has no usable key.
        return entity.getType() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key at offset, the first of this entity's columns in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
    
    @Override
    public UserCreateHistoryTopBean readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward in Property order; with offset 2, TYPE comes from
        // column 2 and sum_no_punctuation from column 9.
        UserCreateHistoryTopBean entity = new UserCreateHistoryTopBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // type
            cursor.getInt(offset + 1), // max_word
            cursor.getInt(offset + 2), // max_write_time
            cursor.getInt(offset + 3), // max_speed
            cursor.getInt(offset + 4), // sum_word
            cursor.getInt(offset + 5), // sum_write_time
            cursor.getInt(offset + 6), // max_no_punctuation
            cursor.getInt(offset + 7) // sum_no_punctuation
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserCreateHistoryTopBean entity, int offset) {
        // Overwrites every field of an existing bean, its key included, from the same column
        // positions as the constructor form.
        entity.setType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMax_word(cursor.getInt(offset + 1));
        entity.setMax_write_time(cursor.getInt(offset + 2));
        entity.setMax_speed(cursor.getInt(offset + 3));
        entity.setSum_word(cursor.getInt(offset + 4));
        entity.setSum_write_time(cursor.getInt(offset + 5));
        entity.setMax_no_punctuation(cursor.getInt(offset + 6));
        entity.setSum_no_punctuation(cursor.getInt(offset + 7));
     }
    
}
