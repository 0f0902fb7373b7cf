/*
 * Maps BookInfoBean objects to the sixteen-column BOOK_INFO_BEAN table and back. Like BOOK_BEAN,
 * it is keyed by a primitive long book_id declared INTEGER PRIMARY KEY, so the key is the SQLite
 * row id and is written back into the entity after each insert. The bindValues overloads serialise
 * an entity for writes, and the two readEntity forms rebuild one from a cursor. All of them
 * address columns by position, so the Properties ordinals, the CREATE TABLE list, the bind indexes
 * (ordinal plus one) and the cursor offsets must stay aligned. Text columns may be NULL; every
 * integer column is NOT NULL.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.BookInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_INFO_BEAN".
*/
public class BookInfoBeanDao extends AbstractDao<BookInfoBean, Long> {

    public static final String TABLENAME = "BOOK_INFO_BEAN";

    /**
     * Properties of entity BookInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks book_id as the primary key; as a primitive long it
         * can never be null.
         */
        public final static Property Book_id = new Property(0, long.class, "book_id", true, "BOOK_ID");
        public final static Property Book_name = new Property(1, String.class, "book_name", false, "BOOK_NAME");
        public final static Property Author_id = new Property(2, int.class, "author_id", false, "AUTHOR_ID");
        public final static Property Cover = new Property(3, String.class, "cover", false, "COVER");
        public final static Property Intro = new Property(4, String.class, "intro", false, "INTRO");
        public final static Property Cate_id = new Property(5, int.class, "cate_id", false, "CATE_ID");
        public final static Property Channel_type = new Property(6, int.class, "channel_type", false, "CHANNEL_TYPE");
        public final static Property Word_num = new Property(7, int.class, "word_num", false, "WORD_NUM");
        public final static Property Nopunctuation_word_num = new Property(8, int.class, "nopunctuation_word_num", false, "NOPUNCTUATION_WORD_NUM");
        public final static Property Chapter_count = new Property(9, int.class, "chapter_count", false, "CHAPTER_COUNT");
        /**
         * create_time and update_time are Strings stored as TEXT, so they sort and compare as
         * text: "9" sorts after "10".
         */
        public final static Property Create_time = new Property(10, String.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(11, String.class, "update_time", false, "UPDATE_TIME");
        public final static Property Author_name = new Property(12, String.class, "author_name", false, "AUTHOR_NAME");
        public final static Property Cate_name = new Property(13, String.class, "cate_name", false, "CATE_NAME");
        public final static Property First_cate_id = new Property(14, int.class, "first_cate_id", false, "FIRST_CATE_ID");
        /**
         * is_pub is the last column: ordinal 15, bind index 16, cursor offset + 15.
         */
        public final static Property Is_pub = new Property(15, int.class, "is_pub", false, "IS_PUB");
    }


    public BookInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookInfoBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the DDL gains IF NOT EXISTS, so calling createTable on a database that
        // already has the table does nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every other method relies on this column order; a column inserted in the middle would
        // shift all later bind indexes and cursor offsets.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_INFO_BEAN\" (" + //
                "\"BOOK_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: book_id
                "\"BOOK_NAME\" TEXT ," + // 1: book_name
                "\"AUTHOR_ID\" INTEGER NOT NULL ," + // 2: author_id
                "\"COVER\" TEXT ," + // 3: cover
                "\"INTRO\" TEXT ," + // 4: intro
                "\"CATE_ID\" INTEGER NOT NULL ," + // 5: cate_id
                "\"CHANNEL_TYPE\" INTEGER NOT NULL ," + // 6: channel_type
                "\"WORD_NUM\" INTEGER NOT NULL ," + // 7: word_num
                "\"NOPUNCTUATION_WORD_NUM\" INTEGER NOT NULL ," + // 8: nopunctuation_word_num
                "\"CHAPTER_COUNT\" INTEGER NOT NULL ," + // 9: chapter_count
                "\"CREATE_TIME\" TEXT ," + // 10: create_time
                "\"UPDATE_TIME\" TEXT ," + // 11: update_time
                "\"AUTHOR_NAME\" TEXT ," + // 12: author_name
                "\"CATE_NAME\" TEXT ," + // 13: cate_name
                "\"FIRST_CATE_ID\" INTEGER NOT NULL ," + // 14: first_cate_id
                "\"IS_PUB\" INTEGER NOT NULL);"); // 15: is_pub
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Deletes the table with all its rows; with ifExists false, execSQL throws when the table
        // is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookInfoBean entity) {
        // Clearing first turns every string left unbound below into SQL NULL, instead of a value
        // kept from an earlier entity bound on the same statement.
        stmt.clearBindings();
        // The key is always bound, so an insert with book_id 0 stores a row with id 0 rather than
        // receiving a fresh row id.
        stmt.bindLong(1, entity.getBook_id());
 
        String book_name = entity.getBook_name();
        if (book_name != null) {
            stmt.bindString(2, book_name);
        }
        stmt.bindLong(3, entity.getAuthor_id());
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
        stmt.bindLong(6, entity.getCate_id());
        stmt.bindLong(7, entity.getChannel_type());
        stmt.bindLong(8, entity.getWord_num());
        stmt.bindLong(9, entity.getNopunctuation_word_num());
        stmt.bindLong(10, entity.getChapter_count());
 
        // Example: an entity with create_time null and update_time set binds nothing at 11 and the
        // text at 12, so only CREATE_TIME is stored as NULL.
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(11, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(12, update_time);
        }
 
        String author_name = entity.getAuthor_name();
        if (author_name != null) {
            stmt.bindString(13, author_name);
        }
 
        String cate_name = entity.getCate_name();
        if (cate_name != null) {
            stmt.bindString(14, cate_name);
        }
        // Primitive ints need no null test; first_cate_id and is_pub fill the last two parameters,
        // 15 and 16.
        stmt.bindLong(15, entity.getFirst_cate_id());
        stmt.bindLong(16, entity.getIs_pub());
    }

    /**
     * Same sixteen bindings for a raw Android SQLiteStatement; any change to the DatabaseStatement
     * overload must be repeated here.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookInfoBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBook_id());
 
        String book_name = entity.getBook_name();
        if (book_name != null) {
            stmt.bindString(2, book_name);
        }
        stmt.bindLong(3, entity.getAuthor_id());
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(4, cover);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
        stmt.bindLong(6, entity.getCate_id());
        stmt.bindLong(7, entity.getChannel_type());
        stmt.bindLong(8, entity.getWord_num());
        stmt.bindLong(9, entity.getNopunctuation_word_num());
        stmt.bindLong(10, entity.getChapter_count());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(11, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(12, update_time);
        }
 
        String author_name = entity.getAuthor_name();
        if (author_name != null) {
            stmt.bindString(13, author_name);
        }
 
        String cate_name = entity.getCate_name();
        if (cate_name != null) {
            stmt.bindString(14, cate_name);
        }
        stmt.bindLong(15, entity.getFirst_cate_id());
        stmt.bindLong(16, entity.getIs_pub());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check: BOOK_ID is NOT NULL and the entity holds the key in a primitive long.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public BookInfoBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order; string columns are tested with isNull, and
        // integer columns are read directly because they are NOT NULL.
        BookInfoBean entity = new BookInfoBean( //
            cursor.getLong(offset + 0), // book_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // book_name
            cursor.getInt(offset + 2), // author_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cover
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // intro
            cursor.getInt(offset + 5), // cate_id
            cursor.getInt(offset + 6), // channel_type
            cursor.getInt(offset + 7), // word_num
            cursor.getInt(offset + 8), // nopunctuation_word_num
            cursor.getInt(offset + 9), // chapter_count
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // create_time
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // update_time
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // author_name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // cate_name
            cursor.getInt(offset + 14), // first_cate_id
            cursor.getInt(offset + 15) // is_pub
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookInfoBean entity, int offset) {
        // Refreshes an existing entity in place, using the same sixteen offsets as the constructor
        // form.
        entity.setBook_id(cursor.getLong(offset + 0));
        entity.setBook_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor_id(cursor.getInt(offset + 2));
        entity.setCover(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntro(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCate_id(cursor.getInt(offset + 5));
        entity.setChannel_type(cursor.getInt(offset + 6));
        entity.setWord_num(cursor.getInt(offset + 7));
        entity.setNopunctuation_word_num(cursor.getInt(offset + 8));
        entity.setChapter_count(cursor.getInt(offset + 9));
        entity.setCreate_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdate_time(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAuthor_name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCate_name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFirst_cate_id(cursor.getInt(offset + 14));
        entity.setIs_pub(cursor.getInt(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookInfoBean entity, long rowId) {
        // The row id returned by the insert equals BOOK_ID, because an INTEGER PRIMARY KEY column
        // is SQLite's row id.
        entity.setBook_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookInfoBean entity) {
        if(entity != null) {
            // Only a null entity yields a null key; a present entity always boxes its primitive
            // book_id.
            return entity.getBook_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookInfoBean entity) {
        // Every call throws UnsupportedOperationException, whatever the entity holds.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write into entity objects, such as the row id set by
        // updateKeyAfterInsert.
        return true;
    }
    
}
