/*
 * Maps BookChapterBean objects to the BOOK_CHAPTER_BEAN table and keeps a unique index on the pair
 * of book and chapter ids. Unlike a primitive key, the Long id may be null. A new chapter is
 * inserted with no id, SQLite assigns one, and updateKeyAfterInsert copies it back so later
 * updates and deletes find the row. Writes go through the bindValues overloads and reads through
 * readKey and readEntity. All of them depend on the same twelve-column order as the Properties
 * ordinals and the CREATE TABLE list.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.BookChapterBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_CHAPTER_BEAN".
*/
public class BookChapterBeanDao extends AbstractDao<BookChapterBean, Long> {

    public static final String TABLENAME = "BOOK_CHAPTER_BEAN";

    /**
     * Properties of entity BookChapterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java field id is stored in a column named _id, so raw SQL must use _id rather than
         * ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Chapter_id = new Property(1, String.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Chapter_name = new Property(2, String.class, "chapter_name", false, "CHAPTER_NAME");
        /**
         * book_id is a String here, so it is stored as TEXT and queries on it must pass text.
         */
        public final static Property Book_id = new Property(3, String.class, "book_id", false, "BOOK_ID");
        public final static Property Book_name = new Property(4, String.class, "book_name", false, "BOOK_NAME");
        /**
         * order_num is a primitive int, so its column is NOT NULL and is always bound.
         */
        public final static Property Order_num = new Property(5, int.class, "order_num", false, "ORDER_NUM");
        public final static Property LocalChapter_id = new Property(6, String.class, "localChapter_id", false, "LOCAL_CHAPTER_ID");
        public final static Property Word_count = new Property(7, int.class, "word_count", false, "WORD_COUNT");
        public final static Property Create_time = new Property(8, int.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(9, int.class, "update_time", false, "UPDATE_TIME");
        public final static Property Content = new Property(10, String.class, "content", false, "CONTENT");
        public final static Property VolumeId = new Property(11, String.class, "volumeId", false, "VOLUME_ID");
    }


    public BookChapterBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookChapterBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the highest
        // row is deleted. The second statement adds a unique index on (BOOK_ID, CHAPTER_ID):
        // inserting another chapter with the same pair fails with a constraint error. SQLite
        // treats NULLs as distinct in such an index, so rows with a null chapter_id never collide.
        // The index gets the same IF NOT EXISTS prefix, so a repeated createTable with ifNotExists
        // passes both statements.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_CHAPTER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHAPTER_ID\" TEXT ," + // 1: chapter_id
                "\"CHAPTER_NAME\" TEXT ," + // 2: chapter_name
                "\"BOOK_ID\" TEXT ," + // 3: book_id
                "\"BOOK_NAME\" TEXT ," + // 4: book_name
                "\"ORDER_NUM\" INTEGER NOT NULL ," + // 5: order_num
                "\"LOCAL_CHAPTER_ID\" TEXT ," + // 6: localChapter_id
                "\"WORD_COUNT\" INTEGER NOT NULL ," + // 7: word_count
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 8: create_time
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 9: update_time
                "\"CONTENT\" TEXT ," + // 10: content
                "\"VOLUME_ID\" TEXT);"); // 11: volumeId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_BOOK_CHAPTER_BEAN_BOOK_ID_CHAPTER_ID ON \"BOOK_CHAPTER_BEAN\"" +
                " (\"BOOK_ID\" ASC,\"CHAPTER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also removes its unique index, so dropTable needs no
        // separate DROP INDEX.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_CHAPTER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookChapterBean entity) {
        // Clearing first makes every unbound parameter NULL; this matters most for id, where
        // leaving parameter 1 unset on insert lets SQLite pick the next id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Example: a new chapter with id null binds nothing at index 1 and is inserted with an
        // assigned id such as 42; updateKeyAfterInsert then sets the entity's id to 42.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(2, chapter_id);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(3, chapter_name);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(4, book_id);
        }
 
        String book_name = entity.getBook_name();
        if (book_name != null) {
            stmt.bindString(5, book_name);
        }
        // Primitive ints are bound unconditionally, matching their NOT NULL columns; order_num
        // goes to index 6 because its ordinal is 5.
        stmt.bindLong(6, entity.getOrder_num());
 
        String localChapter_id = entity.getLocalChapter_id();
        if (localChapter_id != null) {
            stmt.bindString(7, localChapter_id);
        }
        stmt.bindLong(8, entity.getWord_count());
        stmt.bindLong(9, entity.getCreate_time());
        stmt.bindLong(10, entity.getUpdate_time());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(11, content);
        }
 
        String volumeId = entity.getVolumeId();
        if (volumeId != null) {
            stmt.bindString(12, volumeId);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for a raw Android SQLiteStatement; the two must
     * stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookChapterBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(2, chapter_id);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(3, chapter_name);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(4, book_id);
        }
 
        String book_name = entity.getBook_name();
        if (book_name != null) {
            stmt.bindString(5, book_name);
        }
        stmt.bindLong(6, entity.getOrder_num());
 
        String localChapter_id = entity.getLocalChapter_id();
        if (localChapter_id != null) {
            stmt.bindString(7, localChapter_id);
        }
        stmt.bindLong(8, entity.getWord_count());
        stmt.bindLong(9, entity.getCreate_time());
        stmt.bindLong(10, entity.getUpdate_time());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(11, content);
        }
 
        String volumeId = entity.getVolumeId();
        if (volumeId != null) {
            stmt.bindString(12, volumeId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null rather than 0 when the cursor holds NULL at this position.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookChapterBean readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull before reading, so a NULL id becomes null
        // rather than 0; the four int columns are NOT NULL and are read directly.
        BookChapterBean entity = new BookChapterBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapter_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapter_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // book_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // book_name
            cursor.getInt(offset + 5), // order_num
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // localChapter_id
            cursor.getInt(offset + 7), // word_count
            cursor.getInt(offset + 8), // create_time
            cursor.getInt(offset + 9), // update_time
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // content
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // volumeId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookChapterBean entity, int offset) {
        // In-place refresh of an existing entity, using the same offsets as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapter_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBook_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBook_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrder_num(cursor.getInt(offset + 5));
        entity.setLocalChapter_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWord_count(cursor.getInt(offset + 7));
        entity.setCreate_time(cursor.getInt(offset + 8));
        entity.setUpdate_time(cursor.getInt(offset + 9));
        entity.setContent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVolumeId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookChapterBean entity, long rowId) {
        // The row id returned by the insert is the value of _id, because an INTEGER PRIMARY KEY
        // column aliases the row id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookChapterBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookChapterBean entity) {
        // An entity has a key only once id is non-null; for a chapter created without an id, that
        // first happens in updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write into entity objects, such as the id set by
        // updateKeyAfterInsert.
        return true;
    }
    
}
