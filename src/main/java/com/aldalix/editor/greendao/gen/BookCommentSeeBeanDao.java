/*
 * Maps BookCommentSeeBean objects to the three-column BOOK_COMMENT_SEE_BEAN table, keyed by the
 * text book_id, with an integer click_time and isred per book. Because the key is text, SQLite's
 * row id is not the key. Callers must set book_id before inserting, and updateKeyAfterInsert only
 * hands that id back. As in the other table mappings, the Properties ordinals, the column list,
 * the bind indexes and the cursor offsets share one order.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.BookCommentSeeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_COMMENT_SEE_BEAN".
*/
public class BookCommentSeeBeanDao extends AbstractDao<BookCommentSeeBean, String> {

    public static final String TABLENAME = "BOOK_COMMENT_SEE_BEAN";

    /**
     * Properties of entity BookCommentSeeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Book_id = new Property(0, String.class, "book_id", true, "BOOK_ID");
        public final static Property Click_time = new Property(1, int.class, "click_time", false, "CLICK_TIME");
        public final static Property Isred = new Property(2, int.class, "isred", false, "ISRED");
    }


    public BookCommentSeeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookCommentSeeBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BOOK_ID is TEXT PRIMARY KEY NOT NULL, so at most one row exists per book and a row
        // without a book_id is refused.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_COMMENT_SEE_BEAN\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: book_id
                "\"CLICK_TIME\" INTEGER NOT NULL ," + // 1: click_time
                "\"ISRED\" INTEGER NOT NULL);"); // 2: isred
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_COMMENT_SEE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookCommentSeeBean entity) {
        stmt.clearBindings();
 
        // A null book_id stays unbound and reaches the NOT NULL key column as NULL, so the insert
        // fails with a constraint error rather than storing a row without a key.
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(1, book_id);
        }
        // click_time and isred are primitive ints and are always bound, at indexes 2 and 3 for
        // ordinals 1 and 2.
        stmt.bindLong(2, entity.getClick_time());
        stmt.bindLong(3, entity.getIsred());
    }

    /**
     * Same bindings for a raw Android SQLiteStatement; keep both overloads identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookCommentSeeBean entity) {
        stmt.clearBindings();
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(1, book_id);
        }
        stmt.bindLong(2, entity.getClick_time());
        stmt.bindLong(3, entity.getIsred());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BookCommentSeeBean readEntity(Cursor cursor, int offset) {
        BookCommentSeeBean entity = new BookCommentSeeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // book_id
            cursor.getInt(offset + 1), // click_time
            cursor.getInt(offset + 2) // isred
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookCommentSeeBean entity, int offset) {
        entity.setBook_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setClick_time(cursor.getInt(offset + 1));
        entity.setIsred(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BookCommentSeeBean entity, long rowId) {
        // The rowId argument is ignored: with a text primary key the row id is separate from
        // book_id, so the key is the one the entity already carried.
        return entity.getBook_id();
    }
    
    @Override
    public String getKey(BookCommentSeeBean entity) {
        if(entity != null) {
            return entity.getBook_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookCommentSeeBean entity) {
        // A set book_id is enough; this does not check whether a row with that id exists.
        return entity.getBook_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
