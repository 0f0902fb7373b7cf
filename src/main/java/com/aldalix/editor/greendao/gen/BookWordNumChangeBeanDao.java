/*
 * Persists BookWordNumChangeBean objects through a greenDAO data access object, one row per book
 * id. Each row holds four int values: lastTimeEditTime, nowEditTime, word_num and
 * nopunctuation_word_num. createTable makes the book id a text primary key, bindValues fills
 * statement parameters 1 to 5 in Properties order, and the two readEntity methods read the same
 * columns from cursor offsets 0 to 4. The insert row id is never written to the entity, because
 * the caller supplies the key.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.BookWordNumChangeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_WORD_NUM_CHANGE_BEAN".
*/
public class BookWordNumChangeBeanDao extends AbstractDao<BookWordNumChangeBean, String> {

    public static final String TABLENAME = "BOOK_WORD_NUM_CHANGE_BEAN";

    /**
     * Properties of entity BookWordNumChangeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * These ordinals fix both cursor offsets and bind positions. Reordering them without also
         * changing createTable, bindValues and readEntity would shift values into the wrong
         * columns.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property LastTimeEditTime = new Property(1, int.class, "lastTimeEditTime", false, "LAST_TIME_EDIT_TIME");
        public final static Property NowEditTime = new Property(2, int.class, "nowEditTime", false, "NOW_EDIT_TIME");
        public final static Property Word_num = new Property(3, int.class, "word_num", false, "WORD_NUM");
        public final static Property Nopunctuation_word_num = new Property(4, int.class, "nopunctuation_word_num", false, "NOPUNCTUATION_WORD_NUM");
    }


    public BookWordNumChangeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookWordNumChangeBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All four int columns are NOT NULL, which the always-bound primitive ints in bindValues
        // satisfy. Only BOOK_ID can end up NULL, and the NOT NULL on the key then rejects the
        // insert.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_WORD_NUM_CHANGE_BEAN\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"LAST_TIME_EDIT_TIME\" INTEGER NOT NULL ," + // 1: lastTimeEditTime
                "\"NOW_EDIT_TIME\" INTEGER NOT NULL ," + // 2: nowEditTime
                "\"WORD_NUM\" INTEGER NOT NULL ," + // 3: word_num
                "\"NOPUNCTUATION_WORD_NUM\" INTEGER NOT NULL);"); // 4: nopunctuation_word_num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_WORD_NUM_CHANGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookWordNumChangeBean entity) {
        // Clears the previous bindings so that a null bookId is sent as NULL rather than left over
        // from an earlier entity.
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        // Parameters 2 to 5 are Properties ordinals 1 to 4 plus one; for example Word_num, ordinal
        // 3, is bound at 4.
        stmt.bindLong(2, entity.getLastTimeEditTime());
        stmt.bindLong(3, entity.getNowEditTime());
        stmt.bindLong(4, entity.getWord_num());
        stmt.bindLong(5, entity.getNopunctuation_word_num());
    }

    /**
     * Mirrors the overload above for Android's SQLiteStatement; the two must bind the same values
     * at the same positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookWordNumChangeBean entity) {
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        stmt.bindLong(2, entity.getLastTimeEditTime());
        stmt.bindLong(3, entity.getNowEditTime());
        stmt.bindLong(4, entity.getWord_num());
        stmt.bindLong(5, entity.getNopunctuation_word_num());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BookWordNumChangeBean readEntity(Cursor cursor, int offset) {
        // Column k of the entity is read at offset + k, so with offset 0 nopunctuation_word_num
        // comes from column 4.
        BookWordNumChangeBean entity = new BookWordNumChangeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.getInt(offset + 1), // lastTimeEditTime
            cursor.getInt(offset + 2), // nowEditTime
            cursor.getInt(offset + 3), // word_num
            cursor.getInt(offset + 4) // nopunctuation_word_num
        );
        return entity;
    }
     
    /**
     * Writes the same five columns onto an existing instance through its setters, in the same
     * order as the constructor call above.
     */
    @Override
    public void readEntity(Cursor cursor, BookWordNumChangeBean entity, int offset) {
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLastTimeEditTime(cursor.getInt(offset + 1));
        entity.setNowEditTime(cursor.getInt(offset + 2));
        entity.setWord_num(cursor.getInt(offset + 3));
        entity.setNopunctuation_word_num(cursor.getInt(offset + 4));
     }
    
    /**
     * Returns the caller-supplied book id; the rowId from SQLite plays no part in this table's
     * key.
     */
    @Override
    protected final String updateKeyAfterInsert(BookWordNumChangeBean entity, long rowId) {
        return entity.getBookId();
    }
    
    @Override
    public String getKey(BookWordNumChangeBean entity) {
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity, and is true whenever a book id is set.
     */
    @Override
    public boolean hasKey(BookWordNumChangeBean entity) {
        return entity.getBookId() != null;
    }

    /**
     * Lets the base class treat loaded entities as mutable, matching the setter-based readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
