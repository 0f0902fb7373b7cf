/*
 * Maps BookMuLuBean objects to rows of a SQLite table keyed by book and chapter ids, and back, as
 * a greenDAO data access object. The static createTable and dropTable build and remove the table,
 * and createTable also adds a unique index. On insert or update the base class calls bindValues to
 * copy fields into numbered statement parameters. On load it calls readKey and readEntity, and
 * after an insert updateKeyAfterInsert stores the generated id. All these paths share one column
 * order: Properties ordinal k is cursor offset k and statement parameter k + 1, so a column change
 * must be made in every one of them.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.BookMuLuBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_MU_LU_BEAN".
*/
public class BookMuLuBeanDao extends AbstractDao<BookMuLuBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "BOOK_MU_LU_BEAN";

    /**
     * Properties of entity BookMuLuBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal, which readEntity uses as the
         * cursor offset and bindValues as the parameter index minus one. The fourth argument marks
         * the primary key, true only here, backed by the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Chapter_id = new Property(1, String.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Chapter_name = new Property(2, String.class, "chapter_name", false, "CHAPTER_NAME");
        public final static Property Book_id = new Property(3, String.class, "book_id", false, "BOOK_ID");
        public final static Property Book_name = new Property(4, String.class, "book_name", false, "BOOK_NAME");
        public final static Property Volume_id = new Property(5, String.class, "volume_id", false, "VOLUME_ID");
        /**
         * Order_num through Nopunctuation_word_count are primitive ints, so they can never be null
         * and map to NOT NULL columns; only the String properties above may be null.
         */
        public final static Property Order_num = new Property(6, int.class, "order_num", false, "ORDER_NUM");
        public final static Property Word_count = new Property(7, int.class, "word_count", false, "WORD_COUNT");
        public final static Property Create_time = new Property(8, int.class, "create_time", false, "CREATE_TIME");
        public final static Property Update_time = new Property(9, int.class, "update_time", false, "UPDATE_TIME");
        public final static Property Del_time = new Property(10, int.class, "del_time", false, "DEL_TIME");
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
        public final static Property Nopunctuation_word_count = new Property(12, int.class, "nopunctuation_word_count", false, "NOPUNCTUATION_WORD_COUNT");
    }


    public BookMuLuBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookMuLuBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true lets the call run against a database where the table already exists without
        // failing; the same prefix is reused for the index statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list must follow the Properties ordinals exactly, since binding and reading
        // are positional. The unique index created next rejects a second row with the same BOOK_ID
        // and CHAPTER_ID pair. SQLite treats NULLs as distinct in such an index, so rows with a
        // null chapter id never collide.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_MU_LU_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHAPTER_ID\" TEXT ," + // 1: chapter_id
                "\"CHAPTER_NAME\" TEXT ," + // 2: chapter_name
                "\"BOOK_ID\" TEXT ," + // 3: book_id
                "\"BOOK_NAME\" TEXT ," + // 4: book_name
                "\"VOLUME_ID\" TEXT ," + // 5: volume_id
                "\"ORDER_NUM\" INTEGER NOT NULL ," + // 6: order_num
                "\"WORD_COUNT\" INTEGER NOT NULL ," + // 7: word_count
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 8: create_time
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 9: update_time
                "\"DEL_TIME\" INTEGER NOT NULL ," + // 10: del_time
                "\"STATUS\" INTEGER NOT NULL ," + // 11: status
                "\"NOPUNCTUATION_WORD_COUNT\" INTEGER NOT NULL);"); // 12: nopunctuation_word_count
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_BOOK_MU_LU_BEAN_BOOK_ID_CHAPTER_ID ON \"BOOK_MU_LU_BEAN\"" +
                " (\"BOOK_ID\" ASC,\"CHAPTER_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_MU_LU_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Copies the entity into an insert or update statement for greenDAO's Database wrapper; it
     * must stay identical to the SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BookMuLuBean entity) {
        // Clearing first matters because statements are reused: a null field is simply skipped,
        // and only a cleared slot reads as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so on insert SQLite chooses the key, which
        // updateKeyAfterInsert then stores on the entity.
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
 
        String volume_id = entity.getVolume_id();
        if (volume_id != null) {
            stmt.bindString(6, volume_id);
        }
        // The ints are widened to long and always bound; for example Order_num, ordinal 6, goes to
        // parameter 7.
        stmt.bindLong(7, entity.getOrder_num());
        stmt.bindLong(8, entity.getWord_count());
        stmt.bindLong(9, entity.getCreate_time());
        stmt.bindLong(10, entity.getUpdate_time());
        stmt.bindLong(11, entity.getDel_time());
        stmt.bindLong(12, entity.getStatus());
        stmt.bindLong(13, entity.getNopunctuation_word_count());
    }

    /**
     * Same binding for Android's native SQLiteStatement; keep both overloads in the same order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookMuLuBean entity) {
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
 
        String volume_id = entity.getVolume_id();
        if (volume_id != null) {
            stmt.bindString(6, volume_id);
        }
        stmt.bindLong(7, entity.getOrder_num());
        stmt.bindLong(8, entity.getWord_count());
        stmt.bindLong(9, entity.getCreate_time());
        stmt.bindLong(10, entity.getUpdate_time());
        stmt.bindLong(11, entity.getDel_time());
        stmt.bindLong(12, entity.getStatus());
        stmt.bindLong(13, entity.getNopunctuation_word_count());
    }

    /**
     * Reads only the key column at the given offset, and yields null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the columns starting at offset, reading column k at offset + k;
     * with offset 4, chapter_name comes from cursor column 6 and status from column 15. Text
     * columns go through isNull to yield null, while int columns are read directly because NOT
     * NULL guarantees a value.
     */
    @Override
    public BookMuLuBean readEntity(Cursor cursor, int offset) {
        BookMuLuBean entity = new BookMuLuBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapter_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapter_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // book_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // book_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // volume_id
            cursor.getInt(offset + 6), // order_num
            cursor.getInt(offset + 7), // word_count
            cursor.getInt(offset + 8), // create_time
            cursor.getInt(offset + 9), // update_time
            cursor.getInt(offset + 10), // del_time
            cursor.getInt(offset + 11), // status
            cursor.getInt(offset + 12) // nopunctuation_word_count
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the same column layout, through its
     * setters rather than the constructor.
     */
    @Override
    public void readEntity(Cursor cursor, BookMuLuBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChapter_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBook_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBook_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVolume_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOrder_num(cursor.getInt(offset + 6));
        entity.setWord_count(cursor.getInt(offset + 7));
        entity.setCreate_time(cursor.getInt(offset + 8));
        entity.setUpdate_time(cursor.getInt(offset + 9));
        entity.setDel_time(cursor.getInt(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        entity.setNopunctuation_word_count(cursor.getInt(offset + 12));
     }
    
    /**
     * Copies the row id SQLite assigned into the entity; because "_id" is an INTEGER PRIMARY KEY,
     * it is that row id.
     */
    @Override
    protected final Long updateKeyAfterInsert(BookMuLuBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Tolerates a null entity by returning null.
     */
    @Override
    public Long getKey(BookMuLuBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity; a null id means the entity carries no key
     * yet.
     */
    @Override
    public boolean hasKey(BookMuLuBean entity) {
        return entity.getId() != null;
    }

    /**
     * Tells the base class that entities of this type may be changed in place, which the
     * setter-based readEntity above relies on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
