/*
 * Stores BooksChildrenCateBean objects in the BOOKS_CHILDREN_CATE_BEAN table, with columns cate_id
 * (the key), cate_name and fcate_id. Schema creation, statement binding and cursor reading all
 * follow that fixed column order: bind index is ordinal plus one, and cursor index is offset plus
 * ordinal. The class also serves the "children" to-many relation of BooksCateBean.
 * _queryBooksCateBean_Children returns every row whose FCATE_ID equals a given value. It uses one
 * query object that is built lazily, shared by all callers, and copied per thread before each run.
 */
package com.aldalix.editor.greendao.gen;

import java.util.List;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.BooksChildrenCateBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "BOOKS_CHILDREN_CATE_BEAN".
*/
public class BooksChildrenCateBeanDao extends AbstractDao<BooksChildrenCateBean, Long> {

    public static final String TABLENAME = "BOOKS_CHILDREN_CATE_BEAN";

    /**
     * Properties of entity BooksChildrenCateBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Cate_id = new Property(0, long.class, "cate_id", true, "CATE_ID");
        public final static Property Cate_name = new Property(1, String.class, "cate_name", false, "CATE_NAME");
        /**
         * This is the column matched by the children query. Ordinal 2 maps to bind index 3 and
         * cursor position offset + 2.
         */
        public final static Property Fcate_id = new Property(2, long.class, "fcate_id", false, "FCATE_ID");
    }

    /**
     * Null until the first children lookup builds it. After that it is reused for every call.
     */
    private Query<BooksChildrenCateBean> booksCateBean_ChildrenQuery;


    public BooksChildrenCateBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class. No attachEntity override here needs a stored copy.
     */
    public BooksChildrenCateBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOKS_CHILDREN_CATE_BEAN\" (" + //
                "\"CATE_ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: cate_id
                "\"CATE_NAME\" TEXT ," + // 1: cate_name
                "\"FCATE_ID\" INTEGER NOT NULL);"); // 2: fcate_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOKS_CHILDREN_CATE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BooksChildrenCateBean entity) {
        // Clears the previous entity's values so that a null cate_name ends up as NULL instead of
        // a stale string.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCate_id());
 
        String cate_name = entity.getCate_name();
        if (cate_name != null) {
            stmt.bindString(2, cate_name);
        }
        // fcate_id is a NOT NULL column, so it is always bound, even when its value is 0.
        stmt.bindLong(3, entity.getFcate_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BooksChildrenCateBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCate_id());
 
        String cate_name = entity.getCate_name();
        if (cate_name != null) {
            stmt.bindString(2, cate_name);
        }
        stmt.bindLong(3, entity.getFcate_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Read without a null check because CATE_ID is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public BooksChildrenCateBean readEntity(Cursor cursor, int offset) {
        // Arguments are in column order. Only cate_name can be NULL, and a NULL becomes a Java
        // null.
        BooksChildrenCateBean entity = new BooksChildrenCateBean( //
            cursor.getLong(offset + 0), // cate_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cate_name
            cursor.getLong(offset + 2) // fcate_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BooksChildrenCateBean entity, int offset) {
        entity.setCate_id(cursor.getLong(offset + 0));
        entity.setCate_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFcate_id(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BooksChildrenCateBean entity, long rowId) {
        // The rowid SQLite reports is the INTEGER PRIMARY KEY value itself, so it becomes cate_id.
        entity.setCate_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BooksChildrenCateBean entity) {
        if(entity != null) {
            return entity.getCate_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BooksChildrenCateBean entity) {
        // Always throws, because a primitive long key has no null state to test.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "children" to-many relationship of BooksCateBean. */
    public List<BooksChildrenCateBean> _queryBooksCateBean_Children(long fcate_id) {
        // The lock covers only the one-time build, so a single Query is created and stored.
        // Copying and running the query happen outside the lock.
        synchronized (this) {
            if (booksCateBean_ChildrenQuery == null) {
                QueryBuilder<BooksChildrenCateBean> queryBuilder = queryBuilder();
                // The null value only creates parameter slot 0 in the WHERE clause. The real value
                // is supplied on each call through setParameter.
                queryBuilder.where(Properties.Fcate_id.eq(null));
                booksCateBean_ChildrenQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own Query instance, so setting a parameter
        // here does not disturb other threads using the shared query.
        Query<BooksChildrenCateBean> query = booksCateBean_ChildrenQuery.forCurrentThread();
        // Fills the single placeholder. For example, passing 12 returns the rows whose FCATE_ID is
        // 12.
        query.setParameter(0, fcate_id);
        // Loads all matching rows at once. An empty list means no child rows reference that id.
        return query.list();
    }
    
}
