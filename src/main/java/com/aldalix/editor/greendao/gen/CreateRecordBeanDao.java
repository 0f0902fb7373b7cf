/*
 * Maps CreateRecordBean objects to rows of the CREATE_RECORD_BEAN table through greenDAO's
 * AbstractDao, keyed by the bookId string, so the table holds at most one row per bookId.
 * createTable and dropTable manage the schema. The two bindValues overloads copy an entity into
 * statement parameters 1 to 5, and the readEntity overloads copy a cursor row back. All of them
 * rely on one column order, fixed by the Properties ordinals. The caller supplies the key rather
 * than SQLite, so the rowId returned after an insert is not used.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.CreateRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CREATE_RECORD_BEAN".
*/
public class CreateRecordBeanDao extends AbstractDao<CreateRecordBean, String> {

    public static final String TABLENAME = "CREATE_RECORD_BEAN";

    /**
     * Properties of entity CreateRecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make BOOK_ID the primary key. Each ordinal must match the
         * column's position in createTable and its offset in readEntity, so reordering one without
         * the others mixes up reads and writes.
         */
        public final static Property BookId = new Property(0, String.class, "bookId", true, "BOOK_ID");
        public final static Property ChapterId = new Property(1, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ValumeId = new Property(2, String.class, "valumeId", false, "VALUME_ID");
        public final static Property CreateScrollHeight = new Property(3, int.class, "createScrollHeight", false, "CREATE_SCROLL_HEIGHT");
        public final static Property LastRead = new Property(4, String.class, "lastRead", false, "LAST_READ");
    }


    public CreateRecordBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CreateRecordBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "CREATE_RECORD_BEAN" (...), so repeating the call does nothing. With false, the call
        // fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CREATE_RECORD_BEAN\" (" + //
                "\"BOOK_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: bookId
                "\"CHAPTER_ID\" TEXT ," + // 1: chapterId
                "\"VALUME_ID\" TEXT ," + // 2: valumeId
                "\"CREATE_SCROLL_HEIGHT\" INTEGER NOT NULL ," + // 3: createScrollHeight
                "\"LAST_READ\" TEXT);"); // 4: lastRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CREATE_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Parameter indexes are 1-based, one more than each property ordinal. clearBindings runs first
     * because the statement is reused across entities; without it, a null field would keep the
     * previous entity's value instead of staying unbound, which SQLite reads as NULL. A null
     * bookId therefore puts NULL into the NOT NULL key, and the insert fails.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CreateRecordBean entity) {
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }
 
        String valumeId = entity.getValumeId();
        if (valumeId != null) {
            stmt.bindString(3, valumeId);
        }
        // createScrollHeight is a primitive int, so it is always bound, widened to long, to fill
        // the NOT NULL INTEGER column.
        stmt.bindLong(4, entity.getCreateScrollHeight());
 
        String lastRead = entity.getLastRead();
        if (lastRead != null) {
            stmt.bindString(5, lastRead);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, for the raw Android statement type;
     * a change to one must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CreateRecordBean entity) {
        stmt.clearBindings();
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(1, bookId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(2, chapterId);
        }
 
        String valumeId = entity.getValumeId();
        if (valumeId != null) {
            stmt.bindString(3, valumeId);
        }
        stmt.bindLong(4, entity.getCreateScrollHeight());
 
        String lastRead = entity.getLastRead();
        if (lastRead != null) {
            stmt.bindString(5, lastRead);
        }
    }

    /**
     * Reads only the key column, found at offset. The offset is nonzero when this row's columns
     * follow other columns in the same cursor.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * The column at offset+3 is read without an isNull check because CREATE_SCROLL_HEIGHT is NOT
     * NULL. The text columns turn SQL NULL into Java null.
     */
    @Override
    public CreateRecordBean readEntity(Cursor cursor, int offset) {
        CreateRecordBean entity = new CreateRecordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bookId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chapterId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // valumeId
            cursor.getInt(offset + 3), // createScrollHeight
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // lastRead
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity with the row's values, instead of building a
     * new object.
     */
    @Override
    public void readEntity(Cursor cursor, CreateRecordBean entity, int offset) {
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChapterId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValumeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateScrollHeight(cursor.getInt(offset + 3));
        entity.setLastRead(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /**
     * rowId is ignored because the key is the caller's bookId, which the entity already holds.
     */
    @Override
    protected final String updateKeyAfterInsert(CreateRecordBean entity, long rowId) {
        return entity.getBookId();
    }
    
    /**
     * Null-safe: a null entity gives a null key.
     */
    @Override
    public String getKey(CreateRecordBean entity) {
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity, so a null argument throws NullPointerException.
     */
    @Override
    public boolean hasKey(CreateRecordBean entity) {
        return entity.getBookId() != null;
    }

    /**
     * Returning true lets loaded entities be updated and refreshed in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
