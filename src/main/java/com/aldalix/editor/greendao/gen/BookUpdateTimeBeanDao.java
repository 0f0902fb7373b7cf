/*
 * Persists BookUpdateTimeBean objects, each a book id with one int value, through a greenDAO data
 * access object. createTable declares the book id as the primary key, so at most one row is stored
 * per book. bindValues puts the id into parameter 1 and the int into parameter 2, and the
 * readEntity methods read them back from cursor offsets 0 and 1.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.BookUpdateTimeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_UPDATE_TIME_BEAN".
*/
public class BookUpdateTimeBeanDao extends AbstractDao<BookUpdateTimeBean, String> {

    public static final String TABLENAME = "BOOK_UPDATE_TIME_BEAN";

    /**
     * Properties of entity BookUpdateTimeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks BookId as the key column; UpdateTime is a primitive int and so maps to a
         * NOT NULL column.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property UpdateTime = new Property(1, int.class, "updateTime", false, "UPDATE_TIME");
    }


    public BookUpdateTimeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookUpdateTimeBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEXT PRIMARY KEY NOT NULL means a row without a book id cannot be inserted, and a second
        // row for the same id conflicts with the first.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_UPDATE_TIME_BEAN\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"UPDATE_TIME\" INTEGER NOT NULL);"); // 1: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_UPDATE_TIME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookUpdateTimeBean entity) {
        // Clearing ensures that a null bookId leaves parameter 1 as NULL rather than holding the
        // id of the entity bound before.
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        // The int is widened to long and always bound, even when it is 0.
        stmt.bindLong(2, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookUpdateTimeBean entity) {
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        stmt.bindLong(2, entity.getUpdateTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BookUpdateTimeBean readEntity(Cursor cursor, int offset) {
        // Builds from offset and offset + 1; with offset 2, for example, the id is read from
        // column 2 and the time from column 3.
        BookUpdateTimeBean entity = new BookUpdateTimeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.getInt(offset + 1) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookUpdateTimeBean entity, int offset) {
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUpdateTime(cursor.getInt(offset + 1));
     }
    
    /**
     * The row id is not the key here, so it is discarded and the entity's own book id is returned.
     */
    @Override
    protected final String updateKeyAfterInsert(BookUpdateTimeBean entity, long rowId) {
        return entity.getBookId();
    }
    
    @Override
    public String getKey(BookUpdateTimeBean entity) {
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity, unlike getKey above.
     */
    @Override
    public boolean hasKey(BookUpdateTimeBean entity) {
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
