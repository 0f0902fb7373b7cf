/*
 * Maps CreateTextChangeRecordBean objects to the CREATE_TEXT_CHANGE_RECORD_BEAN table through
 * greenDAO's AbstractDao, using a Long id that SQLite assigns. When an entity is inserted with a
 * null id, parameter 1 stays unbound and SQLite picks the next row id. updateKeyAfterInsert then
 * copies that id into the entity, after which getKey and hasKey see it. bindValues and readEntity
 * move the four columns in the order set by the Properties ordinals.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.CreateTextChangeRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CREATE_TEXT_CHANGE_RECORD_BEAN".
*/
public class CreateTextChangeRecordBeanDao extends AbstractDao<CreateTextChangeRecordBean, Long> {

    public static final String TABLENAME = "CREATE_TEXT_CHANGE_RECORD_BEAN";

    /**
     * Properties of entity CreateTextChangeRecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id, not ID. Ordinal 0 and the true flag make it the primary
         * key, and the positions of all four properties must match createTable and the readEntity
         * offsets.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Book_id = new Property(1, String.class, "book_id", false, "BOOK_ID");
        public final static Property Chapter_id = new Property(2, String.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Change_count = new Property(3, int.class, "change_count", false, "CHANGE_COUNT");
    }


    public CreateTextChangeRecordBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CreateTextChangeRecordBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so it can run again without
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite choose ids larger than any the table has ever used, so ids of
        // deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"CREATE_TEXT_CHANGE_RECORD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOOK_ID\" TEXT ," + // 1: book_id
                "\"CHAPTER_ID\" TEXT ," + // 2: chapter_id
                "\"CHANGE_COUNT\" INTEGER NOT NULL);"); // 3: change_count
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes this statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CREATE_TEXT_CHANGE_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * When id is null nothing is bound to parameter 1, so SQLite gets NULL for the INTEGER PRIMARY
     * KEY and creates the id itself. clearBindings stops an id bound for an earlier entity from
     * carrying over. change_count is a primitive int and is always bound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CreateTextChangeRecordBean entity) {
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
        stmt.bindLong(4, entity.getChange_count());
    }

    /**
     * Does the same as the DatabaseStatement overload for the raw Android statement type; keep the
     * two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CreateTextChangeRecordBean entity) {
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
        stmt.bindLong(4, entity.getChange_count());
    }

    /**
     * Returns null when the _id column is NULL, otherwise the id as a Long.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * change_count at offset+3 is read without a null check because its column is NOT NULL.
     */
    @Override
    public CreateTextChangeRecordBean readEntity(Cursor cursor, int offset) {
        CreateTextChangeRecordBean entity = new CreateTextChangeRecordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // book_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapter_id
            cursor.getInt(offset + 3) // change_count
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CreateTextChangeRecordBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBook_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapter_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChange_count(cursor.getInt(offset + 3));
     }
    
    /**
     * Example: an entity inserted with a null id gets rowId 7 from SQLite. This method sets its id
     * to 7 and returns 7, so later updates or deletes of the same object reach that row.
     */
    @Override
    protected final Long updateKeyAfterInsert(CreateTextChangeRecordBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Null-safe: a null entity yields null.
     */
    @Override
    public Long getKey(CreateTextChangeRecordBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returns false for an entity whose id is still null, such as one not yet inserted. A null
     * entity throws NullPointerException.
     */
    @Override
    public boolean hasKey(CreateTextChangeRecordBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets loaded entities be updated and refreshed.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
