/*
 * Maps WordPlanBean objects to the three-column WORD_PLAN_BEAN table through greenDAO's
 * AbstractDao, keyed by an auto-incremented Long kept in the _id column. The schema helpers create
 * or drop the table. bindValues writes id, plan_time and plan_word_num to statement parameters 1
 * to 3, and the read methods take them back from cursor columns offset, offset+1 and offset+2. The
 * Property ordinals, SQL column order, bind indexes and offsets must stay aligned.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.WordPlanBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WORD_PLAN_BEAN".
*/
public class WordPlanBeanDao extends AbstractDao<WordPlanBean, Long> {

    public static final String TABLENAME = "WORD_PLAN_BEAN";

    /**
     * Properties of entity WordPlanBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java property Id is stored in the column _id, so SQL written by hand must use _id
         * for it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Plan_time = new Property(1, int.class, "plan_time", false, "PLAN_TIME");
        public final static Property Plan_word_num = new Property(2, int.class, "plan_word_num", false, "PLAN_WORD_NUM");
    }


    public WordPlanBeanDao(DaoConfig config) {
        super(config);
    }
    
    public WordPlanBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, an existing table is left as it is; with false, an existing table makes
        // execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WORD_PLAN_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PLAN_TIME\" INTEGER NOT NULL ," + // 1: plan_time
                "\"PLAN_WORD_NUM\" INTEGER NOT NULL);"); // 2: plan_word_num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORD_PLAN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WordPlanBean entity) {
        // Clearing leaves parameter 1 NULL when id is null, which lets SQLite choose the row id on
        // insert, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Both ints are always bound, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getPlan_time());
        stmt.bindLong(3, entity.getPlan_word_num());
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw SQLiteStatement; keep the two identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WordPlanBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPlan_time());
        stmt.bindLong(3, entity.getPlan_word_num());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset holds the key; SQL NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WordPlanBean readEntity(Cursor cursor, int offset) {
        // The int columns are read without a null check because the schema declares them NOT NULL.
        WordPlanBean entity = new WordPlanBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // plan_time
            cursor.getInt(offset + 2) // plan_word_num
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WordPlanBean entity, int offset) {
        // Refills an existing object from the row at offset, in the same column order as the
        // constructor version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPlan_time(cursor.getInt(offset + 1));
        entity.setPlan_word_num(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WordPlanBean entity, long rowId) {
        // Stores the row id from the insert in the entity, so later updates find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WordPlanBean entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WordPlanBean entity) {
        // id is set only after an insert or a load.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update existing rows from these entities.
        return true;
    }
    
}
