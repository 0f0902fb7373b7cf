/*
 * Maps SynAllDataBean objects to rows of the SYN_ALL_DATA_BEAN SQLite table through the hooks
 * greenDAO's AbstractDao calls for insert, update, load and query. The key is the nullable _id
 * field. A separate int field named id is stored as an ordinary NOT NULL column and takes no part
 * in keying. bindValues fills parameters 1 to 6 and readEntity reads columns offset to offset + 5
 * in the same order. The Properties ordinals must match both.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.SynAllDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SYN_ALL_DATA_BEAN".
*/
public class SynAllDataBeanDao extends AbstractDao<SynAllDataBean, Long> {

    public static final String TABLENAME = "SYN_ALL_DATA_BEAN";

    /**
     * Properties of entity SynAllDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key Property is named _id and maps to the "_id" column. The Id Property below is
         * ordinal 1, an int column named ID, and is not a key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Change_type = new Property(2, int.class, "change_type", false, "CHANGE_TYPE");
        public final static Property Extra = new Property(3, String.class, "extra", false, "EXTRA");
        /**
         * Unlike the ShiGuangJi tables, book_id and chapter_id here are primitive ints in INTEGER
         * NOT NULL columns.
         */
        public final static Property Book_id = new Property(4, int.class, "book_id", false, "BOOK_ID");
        public final static Property Chapter_id = new Property(5, int.class, "chapter_id", false, "CHAPTER_ID");
    }


    public SynAllDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SynAllDataBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // This table has no index besides its primary key, so duplicate rows are accepted.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SYN_ALL_DATA_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"CHANGE_TYPE\" INTEGER NOT NULL ," + // 2: change_type
                "\"EXTRA\" TEXT ," + // 3: extra
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 4: book_id
                "\"CHAPTER_ID\" INTEGER NOT NULL);"); // 5: chapter_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYN_ALL_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SynAllDataBean entity) {
        // Cleared first so a skipped null _id or extra does not keep the previous entity's
        // binding.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id is left as NULL, so SQLite assigns the row id on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // The four int fields are always bound, widened to long, into positions 2, 3, 5 and 6.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getChange_type());
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(4, extra);
        }
        stmt.bindLong(5, entity.getBook_id());
        stmt.bindLong(6, entity.getChapter_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SynAllDataBean entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getChange_type());
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(4, extra);
        }
        stmt.bindLong(5, entity.getBook_id());
        stmt.bindLong(6, entity.getChapter_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the _id column at offset + 0, and returns null if that column is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SynAllDataBean readEntity(Cursor cursor, int offset) {
        // Argument order must match the SynAllDataBean constructor. Only _id and extra are
        // null-checked, because the other columns are NOT NULL.
        SynAllDataBean entity = new SynAllDataBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // id
            cursor.getInt(offset + 2), // change_type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // extra
            cursor.getInt(offset + 4), // book_id
            cursor.getInt(offset + 5) // chapter_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SynAllDataBean entity, int offset) {
        // Overwrites an existing entity's fields in place, with the same offsets as the
        // constructor form.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setChange_type(cursor.getInt(offset + 2));
        entity.setExtra(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBook_id(cursor.getInt(offset + 4));
        entity.setChapter_id(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SynAllDataBean entity, long rowId) {
        // The row id goes into _id, not into the id field. For example, an insert that returns row
        // 12 leaves get_id() as 12 while getId() keeps its own value.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SynAllDataBean entity) {
        // Uses get_id and returns null for a null entity.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SynAllDataBean entity) {
        // False while _id is null, before the first insert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
