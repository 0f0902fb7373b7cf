/*
 * Stores CateBean objects in the CATE_BEAN table, which has eight columns. The key is a primitive
 * long id in the "_id" column, so the bean always supplies its own key value and cannot be told
 * apart by a null id. Four int columns are always bound, and three TEXT columns (cate_id,
 * cate_name, explain) may be NULL. The bindValues overloads write these values in column order.
 * The readEntity overloads read them back at offset plus the ordinal, and updateKeyAfterInsert
 * copies the insert rowid into id.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.CateBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CATE_BEAN".
*/
public class CateBeanDao extends AbstractDao<CateBean, Long> {

    public static final String TABLENAME = "CATE_BEAN";

    /**
     * Properties of entity CateBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key is a primitive long mapped to the "_id" column. It is never null, which
         * is why hasKey is not supported.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Parent_id = new Property(1, int.class, "parent_id", false, "PARENT_ID");
        public final static Property Group_id = new Property(2, int.class, "group_id", false, "GROUP_ID");
        public final static Property Order_num = new Property(3, int.class, "order_num", false, "ORDER_NUM");
        public final static Property Is_hide = new Property(4, int.class, "is_hide", false, "IS_HIDE");
        /**
         * Despite the name, this is an ordinary nullable TEXT column, not the key. The key is the
         * id property.
         */
        public final static Property Cate_id = new Property(5, String.class, "cate_id", false, "CATE_ID");
        public final static Property Cate_name = new Property(6, String.class, "cate_name", false, "CATE_NAME");
        public final static Property Explain = new Property(7, String.class, "explain", false, "EXPLAIN");
    }


    public CateBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CateBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The "_id" column is INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the table's
        // rowid and holds whatever id the bean supplies.
        db.execSQL("CREATE TABLE " + constraint + "\"CATE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 1: parent_id
                "\"GROUP_ID\" INTEGER NOT NULL ," + // 2: group_id
                "\"ORDER_NUM\" INTEGER NOT NULL ," + // 3: order_num
                "\"IS_HIDE\" INTEGER NOT NULL ," + // 4: is_hide
                "\"CATE_ID\" TEXT ," + // 5: cate_id
                "\"CATE_NAME\" TEXT ," + // 6: cate_name
                "\"EXPLAIN\" TEXT);"); // 7: explain
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CateBean entity) {
        // Clears the previous values so that each null string left unbound below is stored as
        // NULL.
        stmt.clearBindings();
        // The id is always bound, so an insert stores the bean's own id value rather than letting
        // SQLite choose one.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParent_id());
        stmt.bindLong(3, entity.getGroup_id());
        stmt.bindLong(4, entity.getOrder_num());
        // is_hide is an int bound through bindLong. Its column is NOT NULL.
        stmt.bindLong(5, entity.getIs_hide());
 
        // Each of the three strings is bound only when non-null. Their slots are 6, 7 and 8, one
        // above their ordinals 5, 6 and 7.
        String cate_id = entity.getCate_id();
        if (cate_id != null) {
            stmt.bindString(6, cate_id);
        }
 
        String cate_name = entity.getCate_name();
        if (cate_name != null) {
            stmt.bindString(7, cate_name);
        }
 
        String explain = entity.getExplain();
        if (explain != null) {
            stmt.bindString(8, explain);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CateBean entity) {
        // Same mapping for the Android SQLiteStatement type. Keep its slot numbers in step with
        // the overload above.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getParent_id());
        stmt.bindLong(3, entity.getGroup_id());
        stmt.bindLong(4, entity.getOrder_num());
        stmt.bindLong(5, entity.getIs_hide());
 
        String cate_id = entity.getCate_id();
        if (cate_id != null) {
            stmt.bindString(6, cate_id);
        }
 
        String cate_name = entity.getCate_name();
        if (cate_name != null) {
            stmt.bindString(7, cate_name);
        }
 
        String explain = entity.getExplain();
        if (explain != null) {
            stmt.bindString(8, explain);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check, because "_id" is NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public CateBean readEntity(Cursor cursor, int offset) {
        // The first five arguments are read directly. Only the three TEXT columns at offsets 5 to
        // 7 are checked for NULL.
        CateBean entity = new CateBean( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // parent_id
            cursor.getInt(offset + 2), // group_id
            cursor.getInt(offset + 3), // order_num
            cursor.getInt(offset + 4), // is_hide
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cate_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cate_name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // explain
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CateBean entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setParent_id(cursor.getInt(offset + 1));
        entity.setGroup_id(cursor.getInt(offset + 2));
        entity.setOrder_num(cursor.getInt(offset + 3));
        entity.setIs_hide(cursor.getInt(offset + 4));
        entity.setCate_id(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCate_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExplain(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CateBean entity, long rowId) {
        // The rowid of an INTEGER PRIMARY KEY table equals the key, so this normally writes back
        // the id the bean already had.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CateBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CateBean entity) {
        // Always throws, because the primitive key has no null state that could mark an unsaved
        // bean.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
