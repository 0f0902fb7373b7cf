/*
 * Maps OutlineMultipleBean objects to rows of one SQLite table through greenDAO, keyed by an
 * auto-incremented Long. createTable and dropTable manage the schema, bindValues writes an
 * entity's fields into a prepared statement, and the two readEntity methods build or refill an
 * entity from a cursor. All of these share one column order, from ordinal 0 for _id to ordinal 11
 * for isShouQi. A column added or moved must therefore change Properties, the CREATE TABLE text,
 * both bindValues and both readEntity methods together. After an insert, greenDAO passes the new
 * row id to updateKeyAfterInsert, which stores it back on the entity.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.OutlineMultipleBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OUTLINE_MULTIPLE_BEAN".
*/
public class OutlineMultipleBeanDao extends AbstractDao<OutlineMultipleBean, Long> {

    public static final String TABLENAME = "OUTLINE_MULTIPLE_BEAN";

    /**
     * Properties of entity OutlineMultipleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor position that readEntity reads relative to its offset.
         * The ordinal plus one is the parameter index that bindValues binds.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ItemType = new Property(1, int.class, "itemType", false, "ITEM_TYPE");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Outline_id = new Property(4, int.class, "outline_id", false, "OUTLINE_ID");
        public final static Property Book_id = new Property(5, int.class, "book_id", false, "BOOK_ID");
        public final static Property Title = new Property(6, String.class, "title", false, "TITLE");
        public final static Property Create_time = new Property(7, int.class, "create_time", false, "CREATE_TIME");
        public final static Property Order_num = new Property(8, int.class, "order_num", false, "ORDER_NUM");
        public final static Property Update_time = new Property(9, int.class, "update_time", false, "UPDATE_TIME");
        public final static Property IsCheck = new Property(10, boolean.class, "isCheck", false, "IS_CHECK");
        public final static Property IsShouQi = new Property(11, boolean.class, "isShouQi", false, "IS_SHOU_QI");
    }


    public OutlineMultipleBeanDao(DaoConfig config) {
        super(config);
    }
    
    public OutlineMultipleBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and its index. With ifNotExists true, a repeat
        // call does nothing; with false, it fails once the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index created after this table lets each (BOOK_ID, OUTLINE_ID) pair occur
        // only once. For example, SQLite rejects a plain insert of a second row with book 7 and
        // outline 3.
        db.execSQL("CREATE TABLE " + constraint + "\"OUTLINE_MULTIPLE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ITEM_TYPE\" INTEGER NOT NULL ," + // 1: itemType
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"CONTENT\" TEXT ," + // 3: content
                "\"OUTLINE_ID\" INTEGER NOT NULL ," + // 4: outline_id
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 5: book_id
                "\"TITLE\" TEXT ," + // 6: title
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 7: create_time
                "\"ORDER_NUM\" INTEGER NOT NULL ," + // 8: order_num
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 9: update_time
                "\"IS_CHECK\" INTEGER NOT NULL ," + // 10: isCheck
                "\"IS_SHOU_QI\" INTEGER NOT NULL);"); // 11: isShouQi
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_OUTLINE_MULTIPLE_BEAN_BOOK_ID_OUTLINE_ID ON \"OUTLINE_MULTIPLE_BEAN\"" +
                " (\"BOOK_ID\" ASC,\"OUTLINE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OUTLINE_MULTIPLE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Parameter n holds the column with ordinal n-1; for example, content at ordinal 3 goes to
     * parameter 4. The nullable fields _id, content and title are bound only when present, and the
     * primitive fields are always bound. Booleans are stored as 1 or 0.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OutlineMultipleBean entity) {
        // Clearing first leaves every skipped parameter NULL. Without it, a reused statement would
        // keep the previous entity's value for a field that is now null.
        stmt.clearBindings();
 
        // A null _id stays unbound, so the INTEGER PRIMARY KEY gets NULL and SQLite assigns the
        // next AUTOINCREMENT value.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getItemType());
        stmt.bindLong(3, entity.getType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getOutline_id());
        stmt.bindLong(6, entity.getBook_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
        stmt.bindLong(8, entity.getCreate_time());
        stmt.bindLong(9, entity.getOrder_num());
        stmt.bindLong(10, entity.getUpdate_time());
        stmt.bindLong(11, entity.getIsCheck() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsShouQi() ? 1L: 0L);
    }

    /**
     * Binds exactly like the DatabaseStatement overload, but for the Android statement type. The
     * two methods must be kept in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OutlineMultipleBean entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getItemType());
        stmt.bindLong(3, entity.getType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
        stmt.bindLong(5, entity.getOutline_id());
        stmt.bindLong(6, entity.getBook_id());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
        stmt.bindLong(8, entity.getCreate_time());
        stmt.bindLong(9, entity.getOrder_num());
        stmt.bindLong(10, entity.getUpdate_time());
        stmt.bindLong(11, entity.getIsCheck() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsShouQi() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at offset is read, and a NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the row starting at column offset, taking each value from offset
     * plus its ordinal. With offset 2, for example, itemType comes from column 3.
     */
    @Override
    public OutlineMultipleBean readEntity(Cursor cursor, int offset) {
        // isNull checks make the nullable columns come back as null. The last two columns read
        // true for any non-zero value, which matches the 1 or 0 that bindValues writes.
        OutlineMultipleBean entity = new OutlineMultipleBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // itemType
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // content
            cursor.getInt(offset + 4), // outline_id
            cursor.getInt(offset + 5), // book_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
            cursor.getInt(offset + 7), // create_time
            cursor.getInt(offset + 8), // order_num
            cursor.getInt(offset + 9), // update_time
            cursor.getShort(offset + 10) != 0, // isCheck
            cursor.getShort(offset + 11) != 0 // isShouQi
        );
        return entity;
    }
     
    /**
     * Refills an existing instance from the same column positions instead of creating a new one,
     * and overwrites every field, including the key.
     */
    @Override
    public void readEntity(Cursor cursor, OutlineMultipleBean entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItemType(cursor.getInt(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOutline_id(cursor.getInt(offset + 4));
        entity.setBook_id(cursor.getInt(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreate_time(cursor.getInt(offset + 7));
        entity.setOrder_num(cursor.getInt(offset + 8));
        entity.setUpdate_time(cursor.getInt(offset + 9));
        entity.setIsCheck(cursor.getShort(offset + 10) != 0);
        entity.setIsShouQi(cursor.getShort(offset + 11) != 0);
     }
    
    /**
     * _id is the INTEGER PRIMARY KEY, so it equals the rowid SQLite just assigned. Writing rowId
     * onto the entity gives it the key that later updates and deletes use.
     */
    @Override
    protected final Long updateKeyAfterInsert(OutlineMultipleBean entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OutlineMultipleBean entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has an id, either set by the caller or written back by
     * updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(OutlineMultipleBean entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
