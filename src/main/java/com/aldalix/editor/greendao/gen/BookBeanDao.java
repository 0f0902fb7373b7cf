/*
 * Maps BookBean objects to rows of the BOOK_BEAN SQLite table and back, in the form the greenDAO
 * AbstractDao expects. createTable and dropTable manage the schema. The two bindValues overloads
 * turn an entity into statement parameters for writes, and readKey and the readEntity methods
 * rebuild entities from cursor rows. Every method addresses columns by position, so the Property
 * ordinals, the CREATE TABLE list, the 1-based bind indexes and the cursor offsets must stay in
 * one order. The key is the primitive book_id, which doubles as the SQLite row id.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.BookBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_BEAN".
*/
public class BookBeanDao extends AbstractDao<BookBean, Long> {

    /**
     * The DDL strings below spell the table name out rather than using this constant, so a rename
     * must touch both.
     */
    public static final String TABLENAME = "BOOK_BEAN";

    /**
     * Properties of entity BookBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor offset and one less than the bind index; the true flag marks
         * book_id as the primary key.
         */
        public final static Property Book_id = new Property(0, long.class, "book_id", true, "BOOK_ID");
        public final static Property Author_id = new Property(1, int.class, "author_id", false, "AUTHOR_ID");
        public final static Property Cate_id = new Property(2, int.class, "cate_id", false, "CATE_ID");
        public final static Property Channel_type = new Property(3, int.class, "channel_type", false, "CHANNEL_TYPE");
        public final static Property Word_num = new Property(4, int.class, "word_num", false, "WORD_NUM");
        public final static Property Book_name = new Property(5, String.class, "book_name", false, "BOOK_NAME");
        public final static Property Cover = new Property(6, String.class, "cover", false, "COVER");
        /**
         * intro is the last column: ordinal 7, bind index 8, cursor offset + 7.
         */
        public final static Property Intro = new Property(7, String.class, "intro", false, "INTRO");
    }


    public BookBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so a second call does
        // nothing instead of failing on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BOOK_ID is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the row
        // id; the three text columns are the only ones that may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_BEAN\" (" + //
                "\"BOOK_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: book_id
                "\"AUTHOR_ID\" INTEGER NOT NULL ," + // 1: author_id
                "\"CATE_ID\" INTEGER NOT NULL ," + // 2: cate_id
                "\"CHANNEL_TYPE\" INTEGER NOT NULL ," + // 3: channel_type
                "\"WORD_NUM\" INTEGER NOT NULL ," + // 4: word_num
                "\"BOOK_NAME\" TEXT ," + // 5: book_name
                "\"COVER\" TEXT ," + // 6: cover
                "\"INTRO\" TEXT);"); // 7: intro
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookBean entity) {
        // The same statement may be reused for several entities, so earlier values are cleared
        // first; without this a null book_name would keep the previous entity's string instead of
        // becoming NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBook_id());
        stmt.bindLong(2, entity.getAuthor_id());
        stmt.bindLong(3, entity.getCate_id());
        stmt.bindLong(4, entity.getChannel_type());
        stmt.bindLong(5, entity.getWord_num());
 
        String book_name = entity.getBook_name();
        // A null string is simply not bound, and a cleared parameter is written as SQL NULL.
        if (book_name != null) {
            stmt.bindString(6, book_name);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(8, intro);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for a raw Android SQLiteStatement; both must
     * change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBook_id());
        stmt.bindLong(2, entity.getAuthor_id());
        stmt.bindLong(3, entity.getCate_id());
        stmt.bindLong(4, entity.getChannel_type());
        stmt.bindLong(5, entity.getWord_num());
 
        String book_name = entity.getBook_name();
        if (book_name != null) {
            stmt.bindString(6, book_name);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(8, intro);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check: the key column is NOT NULL and the entity holds it in a primitive long.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public BookBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order;
        // offset is where this table's columns begin in the cursor.
        BookBean entity = new BookBean( //
            cursor.getLong(offset + 0), // book_id
            cursor.getInt(offset + 1), // author_id
            cursor.getInt(offset + 2), // cate_id
            cursor.getInt(offset + 3), // channel_type
            cursor.getInt(offset + 4), // word_num
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // book_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cover
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // intro
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookBean entity, int offset) {
        entity.setBook_id(cursor.getLong(offset + 0));
        entity.setAuthor_id(cursor.getInt(offset + 1));
        entity.setCate_id(cursor.getInt(offset + 2));
        entity.setChannel_type(cursor.getInt(offset + 3));
        entity.setWord_num(cursor.getInt(offset + 4));
        entity.setBook_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCover(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIntro(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookBean entity, long rowId) {
        // After an insert the new row id is written into book_id; for an INTEGER PRIMARY KEY it
        // equals the key stored.
        entity.setBook_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookBean entity) {
        if(entity != null) {
            return entity.getBook_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookBean entity) {
        // Every call throws UnsupportedOperationException, whatever the entity holds.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class it may write into entity objects, such as storing
        // the row id through updateKeyAfterInsert after an insert.
        return true;
    }
    
}
