/*
 * Maps NoteBean objects to the eleven-column NOTE_BEAN table through greenDAO's AbstractDao, keyed
 * by the memo_id string. The bindValues overloads write an entity into statement parameters 1 to
 * 11, and the readEntity overloads rebuild or refresh an entity from cursor offsets 0 to 10. Each
 * parameter index is one more than the property's ordinal and its createTable position. Text
 * fields may be null, while the two long and two int fields always have a value. The caller
 * supplies the key, so the SQLite rowId returned after an insert is not used.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.NoteBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOTE_BEAN".
*/
public class NoteBeanDao extends AbstractDao<NoteBean, String> {

    public static final String TABLENAME = "NOTE_BEAN";

    /**
     * Properties of entity NoteBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag makes MEMO_ID the key. The eleven ordinals, 0 to 10, must
         * match the column order in createTable and the offsets in readEntity.
         */
        public final static Property Memo_id = new Property(0, String.class, "memo_id", true, "MEMO_ID");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Color = new Property(2, String.class, "color", false, "COLOR");
        /**
         * update_time and color_update_time are Java longs stored in NOT NULL INTEGER columns, so
         * they fit without loss.
         */
        public final static Property Update_time = new Property(3, long.class, "update_time", false, "UPDATE_TIME");
        public final static Property Color_update_time = new Property(4, long.class, "color_update_time", false, "COLOR_UPDATE_TIME");
        /**
         * book_id and chapter_id are Java ints here, stored as INTEGER and read back with getInt.
         */
        public final static Property Book_id = new Property(5, int.class, "book_id", false, "BOOK_ID");
        public final static Property Chapter_id = new Property(6, int.class, "chapter_id", false, "CHAPTER_ID");
        public final static Property Book_name = new Property(7, String.class, "book_name", false, "BOOK_NAME");
        public final static Property Chapter_name = new Property(8, String.class, "chapter_name", false, "CHAPTER_NAME");
        public final static Property Location = new Property(9, String.class, "location", false, "LOCATION");
        public final static Property HtmlContent = new Property(10, String.class, "htmlContent", false, "HTML_CONTENT");
    }


    public NoteBeanDao(DaoConfig config) {
        super(config);
    }
    
    public NoteBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS "NOTE_BEAN", so a
        // repeat call leaves an existing table alone; with false it fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE_BEAN\" (" + //
                "\"MEMO_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: memo_id
                "\"CONTENT\" TEXT ," + // 1: content
                "\"COLOR\" TEXT ," + // 2: color
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 3: update_time
                "\"COLOR_UPDATE_TIME\" INTEGER NOT NULL ," + // 4: color_update_time
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 5: book_id
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 6: chapter_id
                "\"BOOK_NAME\" TEXT ," + // 7: book_name
                "\"CHAPTER_NAME\" TEXT ," + // 8: chapter_name
                "\"LOCATION\" TEXT ," + // 9: location
                "\"HTML_CONTENT\" TEXT);"); // 10: htmlContent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping an absent table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first because the statement is reused. Without it, a null text field
     * would keep an earlier entity's value instead of being NULL. A null memo_id sends NULL to the
     * NOT NULL key, so the insert fails. Example of the index rule: htmlContent has ordinal 10 and
     * binds to parameter 11.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NoteBean entity) {
        stmt.clearBindings();
 
        String memo_id = entity.getMemo_id();
        if (memo_id != null) {
            stmt.bindString(1, memo_id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
        // The four numeric fields are primitives and are always bound: the two timestamps as
        // longs, and book_id and chapter_id widened from int to long.
        stmt.bindLong(4, entity.getUpdate_time());
        stmt.bindLong(5, entity.getColor_update_time());
        stmt.bindLong(6, entity.getBook_id());
        stmt.bindLong(7, entity.getChapter_id());
 
        // The text fields after the numbers continue at parameters 8 to 11, matching ordinals 7 to
        // 10.
        String book_name = entity.getBook_name();
        if (book_name != null) {
            stmt.bindString(8, book_name);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(9, chapter_name);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(10, location);
        }
 
        String htmlContent = entity.getHtmlContent();
        if (htmlContent != null) {
            stmt.bindString(11, htmlContent);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload for the raw Android statement type;
     * any new or reordered column must be changed in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NoteBean entity) {
        stmt.clearBindings();
 
        String memo_id = entity.getMemo_id();
        if (memo_id != null) {
            stmt.bindString(1, memo_id);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(3, color);
        }
        stmt.bindLong(4, entity.getUpdate_time());
        stmt.bindLong(5, entity.getColor_update_time());
        stmt.bindLong(6, entity.getBook_id());
        stmt.bindLong(7, entity.getChapter_id());
 
        String book_name = entity.getBook_name();
        if (book_name != null) {
            stmt.bindString(8, book_name);
        }
 
        String chapter_name = entity.getChapter_name();
        if (chapter_name != null) {
            stmt.bindString(9, chapter_name);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(10, location);
        }
 
        String htmlContent = entity.getHtmlContent();
        if (htmlContent != null) {
            stmt.bindString(11, htmlContent);
        }
    }

    /**
     * Reads only the memo_id key at offset, giving null for a NULL column. The offset is nonzero
     * when this row's columns follow others in the cursor.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * The four NOT NULL numeric columns at offsets 3 to 6 are read without isNull checks. Every
     * text column turns SQL NULL into Java null.
     */
    @Override
    public NoteBean readEntity(Cursor cursor, int offset) {
        NoteBean entity = new NoteBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // memo_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // color
            cursor.getLong(offset + 3), // update_time
            cursor.getLong(offset + 4), // color_update_time
            cursor.getInt(offset + 5), // book_id
            cursor.getInt(offset + 6), // chapter_id
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // book_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // chapter_name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // location
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // htmlContent
        );
        return entity;
    }
     
    /**
     * Overwrites all eleven fields of an existing entity from the row, in the same offset order as
     * the constructor call above.
     */
    @Override
    public void readEntity(Cursor cursor, NoteBean entity, int offset) {
        entity.setMemo_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdate_time(cursor.getLong(offset + 3));
        entity.setColor_update_time(cursor.getLong(offset + 4));
        entity.setBook_id(cursor.getInt(offset + 5));
        entity.setChapter_id(cursor.getInt(offset + 6));
        entity.setBook_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setChapter_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLocation(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHtmlContent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /**
     * The key is the caller's memo_id, so rowId is ignored.
     */
    @Override
    protected final String updateKeyAfterInsert(NoteBean entity, long rowId) {
        return entity.getMemo_id();
    }
    
    /**
     * Null-safe: a null entity yields a null key.
     */
    @Override
    public String getKey(NoteBean entity) {
        if(entity != null) {
            return entity.getMemo_id();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so null throws NullPointerException.
     */
    @Override
    public boolean hasKey(NoteBean entity) {
        return entity.getMemo_id() != null;
    }

    /**
     * Returning true allows update and refresh on loaded entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
