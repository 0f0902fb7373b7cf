/*
 * Stores BookNameNumBean objects in a one-column SQLite table whose only content is an
 * auto-incremented number, as a greenDAO data access object. Inserting an entity whose num is null
 * lets SQLite pick the next number, and updateKeyAfterInsert writes it back onto the entity.
 * readEntity rebuilds entities from that single column.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.BookNameNumBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_NAME_NUM_BEAN".
*/
public class BookNameNumBeanDao extends AbstractDao<BookNameNumBean, Long> {

    public static final String TABLENAME = "BOOK_NAME_NUM_BEAN";

    /**
     * Properties of entity BookNameNumBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The sole column is also the primary key, at ordinal 0 and parameter 1 when binding.
         */
        public final static Property Num = new Property(0, Long.class, "num", true, "NUM");
    }


    public BookNameNumBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookNameNumBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because NUM is declared INTEGER PRIMARY KEY AUTOINCREMENT, SQLite never reuses a number:
        // if the largest ever inserted was 5, the next insert gets 6 even after row 5 is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_NAME_NUM_BEAN\" (" + //
                "\"NUM\" INTEGER PRIMARY KEY AUTOINCREMENT);"); // 0: num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_NAME_NUM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookNameNumBean entity) {
        // With num null nothing is bound after clearBindings, so parameter 1 is NULL and SQLite
        // assigns the value.
        stmt.clearBindings();
 
        Long num = entity.getNum();
        if (num != null) {
            stmt.bindLong(1, num);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookNameNumBean entity) {
        stmt.clearBindings();
 
        Long num = entity.getNum();
        if (num != null) {
            stmt.bindLong(1, num);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookNameNumBean readEntity(Cursor cursor, int offset) {
        BookNameNumBean entity = new BookNameNumBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // num
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookNameNumBean entity, int offset) {
        entity.setNum(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /**
     * The number SQLite chose is the row id itself, so it is copied straight onto the entity.
     */
    @Override
    protected final Long updateKeyAfterInsert(BookNameNumBean entity, long rowId) {
        entity.setNum(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookNameNumBean entity) {
        if(entity != null) {
            return entity.getNum();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; a null num means no number has been assigned yet.
     */
    @Override
    public boolean hasKey(BookNameNumBean entity) {
        return entity.getNum() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
