/*
 * Maps VolumeBean objects to rows of the VOLUME_BEAN SQLite table for greenDAO's AbstractDao,
 * keyed by the Long column _id. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity's fields into statement parameters 1 to 6, and readKey and readEntity
 * read them back from a cursor, starting at a column offset the caller gives. The column order in
 * createTable, the Property ordinals, the bind indexes and the cursor offsets must all agree, so
 * changing one column means changing every one of them.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.VolumeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VOLUME_BEAN".
*/
public class VolumeBeanDao extends AbstractDao<VolumeBean, Long> {

    public static final String TABLENAME = "VOLUME_BEAN";

    /**
     * Properties of entity VolumeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 follow the table's column order. The last argument is the SQL column
         * name, so the property Id is stored in the column ID, while the primary key is the
         * separate _id column.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Book_id = new Property(2, String.class, "book_id", false, "BOOK_ID");
        public final static Property Order_num = new Property(3, int.class, "order_num", false, "ORDER_NUM");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property Volume_name = new Property(5, String.class, "volume_name", false, "VOLUME_NAME");
    }


    public VolumeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public VolumeBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes into both the CREATE TABLE and the CREATE UNIQUE INDEX statement.
        // With true, the call is harmless when the schema already exists; with false, an existing
        // table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ORDER_NUM and STATUS are NOT NULL because they hold int fields, and a null _id lets
        // SQLite assign the next row id. The unique index on (BOOK_ID, ID) makes a second insert
        // of the same pair fail, but SQLite treats NULLs as distinct, so rows with a null in
        // either column never clash.
        db.execSQL("CREATE TABLE " + constraint + "\"VOLUME_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" TEXT ," + // 1: id
                "\"BOOK_ID\" TEXT ," + // 2: book_id
                "\"ORDER_NUM\" INTEGER NOT NULL ," + // 3: order_num
                "\"STATUS\" INTEGER NOT NULL ," + // 4: status
                "\"VOLUME_NAME\" TEXT);"); // 5: volume_name
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_VOLUME_BEAN_BOOK_ID_ID ON \"VOLUME_BEAN\"" +
                " (\"BOOK_ID\" ASC,\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also drops its unique index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOLUME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VolumeBean entity) {
        // The statement is reused across entities, and a null field skips its bind. Clearing first
        // makes such a parameter NULL instead of a value left over from the previous entity.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(3, book_id);
        }
        // The int fields are bound unconditionally because their columns are NOT NULL.
        stmt.bindLong(4, entity.getOrder_num());
        stmt.bindLong(5, entity.getStatus());
 
        String volume_name = entity.getVolume_name();
        if (volume_name != null) {
            stmt.bindString(6, volume_name);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for a raw Android SQLiteStatement; keep the
     * two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VolumeBean entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String book_id = entity.getBook_id();
        if (book_id != null) {
            stmt.bindString(3, book_id);
        }
        stmt.bindLong(4, entity.getOrder_num());
        stmt.bindLong(5, entity.getStatus());
 
        String volume_name = entity.getVolume_name();
        if (volume_name != null) {
            stmt.bindString(6, volume_name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at offset; SQL NULL becomes a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VolumeBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order. The two int columns skip the null check
        // because the schema forbids NULL there.
        VolumeBean entity = new VolumeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // book_id
            cursor.getInt(offset + 3), // order_num
            cursor.getInt(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // volume_name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VolumeBean entity, int offset) {
        // Overwrites every field of an existing object in place, reading the same columns as the
        // constructor version.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBook_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrder_num(cursor.getInt(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setVolume_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VolumeBean entity, long rowId) {
        // The row id SQLite assigned on insert becomes the entity's _id, so a later update or
        // delete of the same object finds its row.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VolumeBean entity) {
        // A null entity yields a null key instead of a call on it.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VolumeBean entity) {
        // A null _id means the entity has not been inserted or loaded yet.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO issue UPDATE statements for these entities.
        return true;
    }
    
}
