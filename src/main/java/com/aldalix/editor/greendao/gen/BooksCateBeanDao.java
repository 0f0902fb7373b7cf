/*
 * Stores BooksCateBean objects in the BOOKS_CATE_BEAN SQLite table on top of greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The two bindValues overloads copy an
 * entity's fields into an insert or update statement, and the readEntity overloads build or refill
 * an entity from a cursor row. One column order (cate_id, cate_name, sex) is shared by the
 * Properties ordinals, the CREATE statement, the bind indices (ordinal plus one, since statement
 * parameters start at 1) and the cursor reads (offset plus ordinal). Each loaded or inserted
 * entity is handed the session given to the two-argument constructor.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.BooksCateBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOKS_CATE_BEAN".
*/
public class BooksCateBeanDao extends AbstractDao<BooksCateBean, Long> {

    public static final String TABLENAME = "BOOKS_CATE_BEAN";

    /**
     * Properties of entity BooksCateBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes this the primary key. Its type is primitive long, so it can never be
         * null.
         */
        public final static Property Cate_id = new Property(0, long.class, "cate_id", true, "CATE_ID");
        public final static Property Cate_name = new Property(1, String.class, "cate_name", false, "CATE_NAME");
        public final static Property Sex = new Property(2, int.class, "sex", false, "SEX");
    }

    /**
     * Kept only so attachEntity can pass it to each entity. It stays null when the one-argument
     * constructor is used.
     */
    private EditorDaoSession daoSession;


    public BooksCateBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BooksCateBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOKS_CATE_BEAN\" (" + //
                "\"CATE_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: cate_id
                "\"CATE_NAME\" TEXT ," + // 1: cate_name
                "\"SEX\" INTEGER NOT NULL);"); // 2: sex
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOKS_CATE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BooksCateBean entity) {
        // The statement is reused between entities. A null cate_name skips its bind, so without
        // this clear the previous entity's name would stay bound in slot 2.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCate_id());
 
        String cate_name = entity.getCate_name();
        if (cate_name != null) {
            stmt.bindString(2, cate_name);
        }
        // sex is an int widened to long. The column is NOT NULL, so it is always bound.
        stmt.bindLong(3, entity.getSex());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BooksCateBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCate_id());
 
        String cate_name = entity.getCate_name();
        if (cate_name != null) {
            stmt.bindString(2, cate_name);
        }
        stmt.bindLong(3, entity.getSex());
    }

    @Override
    protected final void attachEntity(BooksCateBean entity) {
        super.attachEntity(entity);
        // Runs after the base attach. It gives the entity this DAO's session, which is null if the
        // one-argument constructor built this DAO.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check is needed because CATE_ID is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public BooksCateBean readEntity(Cursor cursor, int offset) {
        // Only cate_name is checked for NULL, because it is the one nullable column.
        BooksCateBean entity = new BooksCateBean( //
            cursor.getLong(offset + 0), // cate_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cate_name
            cursor.getInt(offset + 2) // sex
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BooksCateBean entity, int offset) {
        entity.setCate_id(cursor.getLong(offset + 0));
        entity.setCate_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSex(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BooksCateBean entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the rowid and the key are the same value. For example,
        // inserting a bean with cate_id 7 returns 7, and 7 is written back.
        entity.setCate_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BooksCateBean entity) {
        if(entity != null) {
            return entity.getCate_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BooksCateBean entity) {
        // Always throws. With a primitive key there is no null state that could show whether the
        // entity has been stored.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
