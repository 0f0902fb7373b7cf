/*
 * Maps BookRecordBean objects to a SQLite table keyed by a text book id, as a greenDAO data access
 * object; each row holds two ints, a third int and a nullable text value. bindValues writes the
 * five fields into statement parameters 1 to 5, the readEntity methods read them back from cursor
 * offsets 0 to 4, and Properties exposes the same columns to the query builder. The key is
 * supplied by the caller rather than generated, so the table holds one row per book id and the
 * insert row id is never stored on the entity.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.BookRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_RECORD_BEAN".
*/
public class BookRecordBeanDao extends AbstractDao<BookRecordBean, String> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "BOOK_RECORD_BEAN";

    /**
     * Properties of entity BookRecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * BookId is the only property marked as primary key; the three int properties after it map
         * to NOT NULL columns, and LastRead may be null.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property Chapter = new Property(1, int.class, "chapter", false, "CHAPTER");
        public final static Property PagePos = new Property(2, int.class, "pagePos", false, "PAGE_POS");
        public final static Property ScrollHeight = new Property(3, int.class, "scrollHeight", false, "SCROLL_HEIGHT");
        public final static Property LastRead = new Property(4, String.class, "lastRead", false, "LAST_READ");
    }


    public BookRecordBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookRecordBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BOOK_ID is both PRIMARY KEY and NOT NULL. Inserting a second record for the same book
        // fails with a constraint error unless a replacing insert is used, and a null id is
        // rejected outright.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_RECORD_BEAN\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"CHAPTER\" INTEGER NOT NULL ," + // 1: chapter
                "\"PAGE_POS\" INTEGER NOT NULL ," + // 2: pagePos
                "\"SCROLL_HEIGHT\" INTEGER NOT NULL ," + // 3: scrollHeight
                "\"LAST_READ\" TEXT);"); // 4: lastRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookRecordBean entity) {
        // Resetting bindings stops a previous entity's bookId or lastRead from leaking into this
        // statement when either is null here.
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        // These three ints are always bound, which keeps the NOT NULL columns satisfied.
        stmt.bindLong(2, entity.getChapter());
        stmt.bindLong(3, entity.getPagePos());
        stmt.bindLong(4, entity.getScrollHeight());
 
        String lastRead = entity.getLastRead();
        if (lastRead != null) {
            stmt.bindString(5, lastRead);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookRecordBean entity) {
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
        stmt.bindLong(2, entity.getChapter());
        stmt.bindLong(3, entity.getPagePos());
        stmt.bindLong(4, entity.getScrollHeight());
 
        String lastRead = entity.getLastRead();
        if (lastRead != null) {
            stmt.bindString(5, lastRead);
        }
    }

    /**
     * The key is text, so it is read with getString, and it is null only when the column is NULL.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Reads columns offset to offset + 4 in Properties order; with offset 0, pagePos comes from
     * column 2.
     */
    @Override
    public BookRecordBean readEntity(Cursor cursor, int offset) {
        BookRecordBean entity = new BookRecordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.getInt(offset + 1), // chapter
            cursor.getInt(offset + 2), // pagePos
            cursor.getInt(offset + 3), // scrollHeight
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // lastRead
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookRecordBean entity, int offset) {
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChapter(cursor.getInt(offset + 1));
        entity.setPagePos(cursor.getInt(offset + 2));
        entity.setScrollHeight(cursor.getInt(offset + 3));
        entity.setLastRead(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /**
     * The key is the caller's book id, not the SQLite row id, so rowId is ignored and the entity
     * is left unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(BookRecordBean entity, long rowId) {
        return entity.getBookId();
    }
    
    @Override
    public String getKey(BookRecordBean entity) {
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; any non-null bookId counts as a key.
     */
    @Override
    public boolean hasKey(BookRecordBean entity) {
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
