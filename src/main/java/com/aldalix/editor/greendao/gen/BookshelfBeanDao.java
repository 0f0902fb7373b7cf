/*
 * Stores BookshelfBean objects in the BOOKSHELF_BEAN table, which has nineteen columns. Its key is
 * a nullable Long in the "_id" column, declared AUTOINCREMENT. A bean with a null id is inserted
 * without a key, SQLite picks one, and updateKeyAfterInsert copies it back; hasKey tells stored
 * beans from new ones by that null. The nullable values are id and six TEXT fields. The ints, the
 * long localId and the boolean isUpdate (kept as 0 or 1) sit in NOT NULL columns. Every statement
 * bind uses the Properties ordinal plus one, and every cursor read uses offset plus the ordinal.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.BookshelfBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOKSHELF_BEAN".
*/
public class BookshelfBeanDao extends AbstractDao<BookshelfBean, Long> {

    public static final String TABLENAME = "BOOKSHELF_BEAN";

    /**
     * Properties of entity BookshelfBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Long wrapper so a bean can exist without an id before insert. The column is named
         * "_id", not "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Book_id = new Property(1, int.class, "book_id", false, "BOOK_ID");
        public final static Property Group_id = new Property(2, int.class, "group_id", false, "GROUP_ID");
        public final static Property Group_name = new Property(3, String.class, "group_name", false, "GROUP_NAME");
        public final static Property Order_num = new Property(4, int.class, "order_num", false, "ORDER_NUM");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property Book_name = new Property(6, String.class, "book_name", false, "BOOK_NAME");
        public final static Property Cover = new Property(7, String.class, "cover", false, "COVER");
        public final static Property Bookorder_num = new Property(8, int.class, "bookorder_num", false, "BOOKORDER_NUM");
        public final static Property Bookcount = new Property(9, int.class, "bookcount", false, "BOOKCOUNT");
        public final static Property Word_num = new Property(10, int.class, "word_num", false, "WORD_NUM");
        public final static Property Update_time = new Property(11, int.class, "update_time", false, "UPDATE_TIME");
        public final static Property Del_time = new Property(12, int.class, "del_time", false, "DEL_TIME");
        public final static Property Nopunctuation_word_num = new Property(13, int.class, "nopunctuation_word_num", false, "NOPUNCTUATION_WORD_NUM");
        public final static Property LocalPath = new Property(14, String.class, "localPath", false, "LOCAL_PATH");
        /**
         * A boolean field stored in an INTEGER column. bindValues writes it as 1 or 0, and
         * readEntity turns any nonzero value back into true.
         */
        public final static Property IsUpdate = new Property(15, boolean.class, "isUpdate", false, "IS_UPDATE");
        public final static Property LastRead = new Property(16, String.class, "lastRead", false, "LAST_READ");
        public final static Property LastChapter = new Property(17, String.class, "lastChapter", false, "LAST_CHAPTER");
        /**
         * A second long value kept alongside the "_id" key. It is a plain NOT NULL column, not
         * part of the key.
         */
        public final static Property LocalId = new Property(18, long.class, "localId", false, "LOCAL_ID");
    }


    public BookshelfBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookshelfBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite choose ids greater than any id ever used in this table, so
        // ids of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOKSHELF_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOOK_ID\" INTEGER NOT NULL ," + // 1: book_id
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 2: group_id
                "\"GROUP_NAME\" TEXT ," + // 3: group_name
                "\"ORDER_NUM\" INTEGER NOT NULL ," + // 4: order_num
                "\"TYPE\" INTEGER NOT NULL ," + // 5: type
                "\"BOOK_NAME\" TEXT ," + // 6: book_name
                "\"COVER\" TEXT ," + // 7: cover
                "\"BOOKORDER_NUM\" INTEGER NOT NULL ," + // 8: bookorder_num
                "\"BOOKCOUNT\" INTEGER NOT NULL ," + // 9: bookcount
                "\"WORD_NUM\" INTEGER NOT NULL ," + // 10: word_num
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 11: update_time
                "\"DEL_TIME\" INTEGER NOT NULL ," + // 12: del_time
                "\"NOPUNCTUATION_WORD_NUM\" INTEGER NOT NULL ," + // 13: nopunctuation_word_num
                "\"LOCAL_PATH\" TEXT ," + // 14: localPath
                "\"IS_UPDATE\" INTEGER NOT NULL ," + // 15: isUpdate
                "\"LAST_READ\" TEXT ," + // 16: lastRead
                "\"LAST_CHAPTER\" TEXT ," + // 17: lastChapter
                "\"LOCAL_ID\" INTEGER NOT NULL);"); // 18: localId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOKSHELF_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookshelfBean entity) {
        // The statement is reused, and seven values (id plus six strings) are bound only when
        // non-null. Clearing first makes each skipped slot NULL instead of holding the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound. On insert the "_id" column then receives NULL, and
        // SQLite assigns a new key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBook_id());
        stmt.bindLong(3, entity.getGroup_id());
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(4, group_name);
        }
        stmt.bindLong(5, entity.getOrder_num());
        stmt.bindLong(6, entity.getType());
 
        // Skipped nulls leave their slot NULL, which the TEXT column allows.
        String book_name = entity.getBook_name();
        if (book_name != null) {
            stmt.bindString(7, book_name);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(8, cover);
        }
        stmt.bindLong(9, entity.getBookorder_num());
        stmt.bindLong(10, entity.getBookcount());
        stmt.bindLong(11, entity.getWord_num());
        stmt.bindLong(12, entity.getUpdate_time());
        stmt.bindLong(13, entity.getDel_time());
        stmt.bindLong(14, entity.getNopunctuation_word_num());
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(15, localPath);
        }
        // Stored as 1 for true and 0 for false in an INTEGER column that is NOT NULL.
        stmt.bindLong(16, entity.getIsUpdate() ? 1L: 0L);
 
        String lastRead = entity.getLastRead();
        if (lastRead != null) {
            stmt.bindString(17, lastRead);
        }
 
        String lastChapter = entity.getLastChapter();
        if (lastChapter != null) {
            stmt.bindString(18, lastChapter);
        }
        // localId is the last column, so its slot is 19 (ordinal 18 plus one).
        stmt.bindLong(19, entity.getLocalId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookshelfBean entity) {
        // Same mapping for the Android SQLiteStatement type. The slot numbers must stay the same
        // as in the DatabaseStatement overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBook_id());
        stmt.bindLong(3, entity.getGroup_id());
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(4, group_name);
        }
        stmt.bindLong(5, entity.getOrder_num());
        stmt.bindLong(6, entity.getType());
 
        String book_name = entity.getBook_name();
        if (book_name != null) {
            stmt.bindString(7, book_name);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(8, cover);
        }
        stmt.bindLong(9, entity.getBookorder_num());
        stmt.bindLong(10, entity.getBookcount());
        stmt.bindLong(11, entity.getWord_num());
        stmt.bindLong(12, entity.getUpdate_time());
        stmt.bindLong(13, entity.getDel_time());
        stmt.bindLong(14, entity.getNopunctuation_word_num());
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(15, localPath);
        }
        stmt.bindLong(16, entity.getIsUpdate() ? 1L: 0L);
 
        String lastRead = entity.getLastRead();
        if (lastRead != null) {
            stmt.bindString(17, lastRead);
        }
 
        String lastChapter = entity.getLastChapter();
        if (lastChapter != null) {
            stmt.bindString(18, lastChapter);
        }
        stmt.bindLong(19, entity.getLocalId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the cursor holds NULL at this position. Otherwise it returns the id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookshelfBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so any change to the column list must change this call,
        // the setter overload and both bindValues methods together.
        BookshelfBean entity = new BookshelfBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // book_id
            cursor.getInt(offset + 2), // group_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // group_name
            cursor.getInt(offset + 4), // order_num
            cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // book_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cover
            cursor.getInt(offset + 8), // bookorder_num
            cursor.getInt(offset + 9), // bookcount
            cursor.getInt(offset + 10), // word_num
            cursor.getInt(offset + 11), // update_time
            cursor.getInt(offset + 12), // del_time
            cursor.getInt(offset + 13), // nopunctuation_word_num
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // localPath
            cursor.getShort(offset + 15) != 0, // isUpdate
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // lastRead
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // lastChapter
            cursor.getLong(offset + 18) // localId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookshelfBean entity, int offset) {
        // Fills an existing bean in place from the same cursor positions the constructor call
        // above reads.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBook_id(cursor.getInt(offset + 1));
        entity.setGroup_id(cursor.getInt(offset + 2));
        entity.setGroup_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrder_num(cursor.getInt(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setBook_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCover(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBookorder_num(cursor.getInt(offset + 8));
        entity.setBookcount(cursor.getInt(offset + 9));
        entity.setWord_num(cursor.getInt(offset + 10));
        entity.setUpdate_time(cursor.getInt(offset + 11));
        entity.setDel_time(cursor.getInt(offset + 12));
        entity.setNopunctuation_word_num(cursor.getInt(offset + 13));
        entity.setLocalPath(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Mirrors the bind above: 1 reads back as true, 0 as false, and any other nonzero value
        // also as true.
        entity.setIsUpdate(cursor.getShort(offset + 15) != 0);
        entity.setLastRead(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLastChapter(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLocalId(cursor.getLong(offset + 18));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookshelfBean entity, long rowId) {
        // Writes the new key into the bean so later updates and deletes can find the row. For
        // example, the first insert into an empty table gets rowId 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookshelfBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookshelfBean entity) {
        // True once the bean has an id, either after insert or after loading. A new bean whose id
        // is still null reports false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
