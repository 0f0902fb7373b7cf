/*
 * Maps ShiGuangJiBean1 objects to a seven-column SQLite table through greenDAO. Each row has an
 * auto-incremented Long id, text book, chapter and name fields, an int word count, an int creation
 * time and text content. createTable builds the table and a unique index, and bindValues turns an
 * entity into statement parameters in column order. The two readEntity methods read those columns
 * back by the same ordinals. On insert, a null id is left for SQLite to assign, and
 * updateKeyAfterInsert copies the assigned row id onto the entity.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.ShiGuangJiBean1;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHI_GUANG_JI_BEAN1".
*/
public class ShiGuangJiBean1Dao extends AbstractDao<ShiGuangJiBean1, Long> {

    public static final String TABLENAME = "SHI_GUANG_JI_BEAN1";

    /**
     * Properties of entity ShiGuangJiBean1.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * These ordinals fix the column order used by createTable, by bindValues (ordinal plus
         * one) and by readEntity (offset plus ordinal), so all of them must change together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Book_id = new Property(1, String.class, "book_id", false, "BOOK_ID");
        public final static Property Chapter_id = new Property(2, String.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Chapter_name = new Property(3, String.class, "chapter_name", false, "CHAPTER_NAME");
        public final static Property Word_count = new Property(4, int.class, "word_count", false, "WORD_COUNT");
        public final static Property Create_time = new Property(5, int.class, "create_time", false, "CREATE_TIME");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
    }


    public ShiGuangJiBean1Dao(DaoConfig config) {
        super(config);
    }
    
    public ShiGuangJiBean1Dao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix applies to the table and to its index, so repeat calls with ifNotExists
        // true are harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index that follows covers BOOK_ID, CHAPTER_ID and CREATE_TIME together. Two
        // rows for book "b", chapter "c" and time 100 cannot coexist. A row with NULL in any of
        // the three never clashes, because SQLite treats NULLs as distinct in unique indexes.
        db.execSQL("CREATE TABLE " + constraint + "\"SHI_GUANG_JI_BEAN1\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOOK_ID\" TEXT ," + // 1: book_id
                "\"CHAPTER_ID\" TEXT ," + // 2: chapter_id
                "\"CHAPTER_NAME\" TEXT ," + // 3: chapter_name
                "\"WORD_COUNT\" INTEGER NOT NULL ," + // 4: word_count
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 5: create_time
                "\"CONTENT\" TEXT);"); // 6: content
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_SHI_GUANG_JI_BEAN1_BOOK_ID_CHAPTER_ID_CREATE_TIME ON \"SHI_GUANG_JI_BEAN1\"" +
                " (\"BOOK_ID\" ASC,\"CHAPTER_ID\" ASC,\"CREATE_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHI_GUANG_JI_BEAN1\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShiGuangJiBean1 entity) {
        // Without this, a reused statement would still carry the previous entity's string for any
        // field that is null now. After clearing, each skipped parameter is NULL.
        stmt.clearBindings();
 
        // A null id left unbound stores NULL in the INTEGER PRIMARY KEY, so SQLite picks the next
        // AUTOINCREMENT value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(2, book_id);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(3, chapter_id);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(4, chapter_name);
        }
        // word_count and create_time are primitives, so they are always bound, which matches their
        // NOT NULL columns.
        stmt.bindLong(5, entity.getWord_count());
        stmt.bindLong(6, entity.getCreate_time());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload parameter for parameter, for the platform statement
     * type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ShiGuangJiBean1 entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(2, book_id);
        }
 
        String chapter_id = entity.getChapter_id();
        if (chapter_id != null) {
            stmt.bindString(3, chapter_id);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(4, chapter_name);
        }
        stmt.bindLong(5, entity.getWord_count());
        stmt.bindLong(6, entity.getCreate_time());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads the row starting at column offset: the key at offset, book_id at offset plus 1, and so
     * on up to content at offset plus 6. Key and text columns map NULL to null, and the two ints
     * are read directly.
     */
    @Override
    public ShiGuangJiBean1 readEntity(Cursor cursor, int offset) {
        ShiGuangJiBean1 entity = new ShiGuangJiBean1( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // book_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapter_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // chapter_name
            cursor.getInt(offset + 4), // word_count
            cursor.getInt(offset + 5), // create_time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // content
        );
        return entity;
    }
     
    /**
     * Overwrites every field of the given instance, key included, from the same positions as the
     * allocating readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, ShiGuangJiBean1 entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBook_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapter_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWord_count(cursor.getInt(offset + 4));
        entity.setCreate_time(cursor.getInt(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * _id is the INTEGER PRIMARY KEY, so it equals the rowid. The entity now carries the key that
     * later updates and deletes look up.
     */
    @Override
    protected final Long updateKeyAfterInsert(ShiGuangJiBean1 entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ShiGuangJiBean1 entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShiGuangJiBean1 entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
