/*
 * Maps SensitiveWordsBean objects to a three-column SQLite table through greenDAO, keyed by the
 * sensitive_type string rather than a generated number. bindValues writes the type, version and
 * word text in the column order of createTable. The two readEntity methods read them back by the
 * same ordinals. The key comes from the caller, so an insert leaves the entity unchanged and only
 * returns its existing key.
 */
package com.aldalix.editor.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldalix.editor.greendao.bean.SensitiveWordsBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SENSITIVE_WORDS_BEAN".
*/
public class SensitiveWordsBeanDao extends AbstractDao<SensitiveWordsBean, String> {

    public static final String TABLENAME = "SENSITIVE_WORDS_BEAN";

    /**
     * Properties of entity SensitiveWordsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Sensitive_type = new Property(0, String.class, "sensitive_type", true, "SENSITIVE_TYPE");
        public final static Property Version = new Property(1, int.class, "version", false, "VERSION");
        public final static Property SensitiveWords = new Property(2, String.class, "sensitiveWords", false, "SENSITIVE_WORDS");
    }


    public SensitiveWordsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SensitiveWordsBeanDao(DaoConfig config, EditorDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SENSITIVE_TYPE is TEXT PRIMARY KEY NOT NULL, so each type string names at most one row
        // and SQLite rejects a row with no type. The table has no index beyond the key.
        db.execSQL("CREATE TABLE " + constraint + "\"SENSITIVE_WORDS_BEAN\" (" + //
                "\"SENSITIVE_TYPE\" TEXT PRIMARY KEY NOT NULL ," + // 0: sensitive_type
                "\"VERSION\" INTEGER NOT NULL ," + // 1: version
                "\"SENSITIVE_WORDS\" TEXT);"); // 2: sensitiveWords
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SENSITIVE_WORDS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SensitiveWordsBean entity) {
        // Clearing first makes a skipped parameter NULL instead of keeping a value from the
        // statement's last use. A null sensitive_type left unbound this way then violates the NOT
        // NULL key, and the insert fails.
        stmt.clearBindings();
 
        String sensitive_type = entity.getSensitive_type();
        if (sensitive_type != null) {
            stmt.bindString(1, sensitive_type);
        }
        stmt.bindLong(2, entity.getVersion());
 
        String sensitiveWords = entity.getSensitiveWords();
        if (sensitiveWords != null) {
            stmt.bindString(3, sensitiveWords);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SensitiveWordsBean entity) {
        stmt.clearBindings();
 
        String sensitive_type = entity.getSensitive_type();
        if (sensitive_type != null) {
            stmt.bindString(1, sensitive_type);
        }
        stmt.bindLong(2, entity.getVersion());
 
        String sensitiveWords = entity.getSensitiveWords();
        if (sensitiveWords != null) {
            stmt.bindString(3, sensitiveWords);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Reads columns at offset plus ordinal; with offset 0, the type comes from column 0, version
     * from 1 and the words from 2. The two text columns return null when NULL.
     */
    @Override
    public SensitiveWordsBean readEntity(Cursor cursor, int offset) {
        SensitiveWordsBean entity = new SensitiveWordsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // sensitive_type
            cursor.getInt(offset + 1), // version
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // sensitiveWords
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SensitiveWordsBean entity, int offset) {
        entity.setSensitive_type(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setVersion(cursor.getInt(offset + 1));
        entity.setSensitiveWords(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * rowId is SQLite's hidden rowid, not the text key. It is ignored, and the caller-supplied
     * sensitive_type is returned as the key.
     */
    @Override
    protected final String updateKeyAfterInsert(SensitiveWordsBean entity, long rowId) {
        return entity.getSensitive_type();
    }
    
    @Override
    public String getKey(SensitiveWordsBean entity) {
        if(entity != null) {
            return entity.getSensitive_type();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SensitiveWordsBean entity) {
        // False when sensitive_type is null, which is also the one case where bindValues leaves
        // the key parameter unbound.
        return entity.getSensitive_type() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
