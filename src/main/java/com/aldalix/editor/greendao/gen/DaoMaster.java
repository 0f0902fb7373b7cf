/*
 * Sets up the greenDAO schema, at version 47, for the editor's local SQLite database. The
 * constructors register the DAO classes, building the per-table configuration map that each
 * EditorDaoSession from newSession shares along with the database handle. createAllTables and
 * dropAllTables issue one CREATE or DROP per entity table, and the nested open helpers drive them.
 * SchemaOpenHelper creates the tables when a fresh database is opened, and DevOpenHelper answers a
 * version change by dropping and recreating them. newDevSession chains these steps: it opens
 * through DevOpenHelper, wraps the result in a DaoMaster, then opens a session.
 */
package com.aldalix.editor.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 47): knows all DAOs.
*/ 
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers pass this number to Android's SQLiteOpenHelper, which compares it with the
     * version stored in the database file. An older stored version triggers onUpgrade, so it must
     * be raised whenever an entity's columns change.
     */
    public static final int SCHEMA_VERSION = 47;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call runs one CREATE TABLE statement. With ifNotExists false, a table that already
        // exists makes execSQL throw. An entity added to the schema must appear here, in
        // dropAllTables and in the constructor's registrations, or its table or DAO will be
        // missing.
        IdNetIdBeanDao.createTable(db, ifNotExists);
        SensitiveWordsBeanDao.createTable(db, ifNotExists);
        MemoCountBeanDao.createTable(db, ifNotExists);
        WordPlanWeekBeanDao.createTable(db, ifNotExists);
        BookUpdateTimeBeanDao.createTable(db, ifNotExists);
        UserCreateHistoryTopBeanDao.createTable(db, ifNotExists);
        BooksCateBeanDao.createTable(db, ifNotExists);
        NameBeanDao.createTable(db, ifNotExists);
        SynAllDataBeanDao.createTable(db, ifNotExists);
        ShiGuangJiBean1Dao.createTable(db, ifNotExists);
        KuaiJieYuBeanDao.createTable(db, ifNotExists);
        VolumeBeanDao.createTable(db, ifNotExists);
        UploadAllDataBeanDao.createTable(db, ifNotExists);
        BookNameNumBeanDao.createTable(db, ifNotExists);
        WordPlanBeanDao.createTable(db, ifNotExists);
        NoteBeanDao.createTable(db, ifNotExists);
        BookRecordBeanDao.createTable(db, ifNotExists);
        ShiGuangJiBean2Dao.createTable(db, ifNotExists);
        OutlineMultipleBeanDao.createTable(db, ifNotExists);
        ShiGuangJiBean3Dao.createTable(db, ifNotExists);
        BooksChildrenCateBeanDao.createTable(db, ifNotExists);
        BookBeanDao.createTable(db, ifNotExists);
        UserCreateCountBeanDao.createTable(db, ifNotExists);
        CreateTextChangeRecordBeanDao.createTable(db, ifNotExists);
        UserInfoBeanDao.createTable(db, ifNotExists);
        BookWordNumChangeBeanDao.createTable(db, ifNotExists);
        BookCommentSeeBeanDao.createTable(db, ifNotExists);
        BookInfoBeanDao.createTable(db, ifNotExists);
        ShiGuangJiBean4Dao.createTable(db, ifNotExists);
        BookshelfBeanDao.createTable(db, ifNotExists);
        ShiGuangJiBeanDao.createTable(db, ifNotExists);
        CreateRecordBeanDao.createTable(db, ifNotExists);
        BookChapterBeanDao.createTable(db, ifNotExists);
        MyWordCommentHistoryBeanDao.createTable(db, ifNotExists);
        BookMuLuBeanDao.createTable(db, ifNotExists);
        CateBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table absent from an older schema is skipped rather than failing
        // the whole drop. DevOpenHelper relies on this during upgrades.
        IdNetIdBeanDao.dropTable(db, ifExists);
        SensitiveWordsBeanDao.dropTable(db, ifExists);
        MemoCountBeanDao.dropTable(db, ifExists);
        WordPlanWeekBeanDao.dropTable(db, ifExists);
        BookUpdateTimeBeanDao.dropTable(db, ifExists);
        UserCreateHistoryTopBeanDao.dropTable(db, ifExists);
        BooksCateBeanDao.dropTable(db, ifExists);
        NameBeanDao.dropTable(db, ifExists);
        SynAllDataBeanDao.dropTable(db, ifExists);
        ShiGuangJiBean1Dao.dropTable(db, ifExists);
        KuaiJieYuBeanDao.dropTable(db, ifExists);
        VolumeBeanDao.dropTable(db, ifExists);
        UploadAllDataBeanDao.dropTable(db, ifExists);
        BookNameNumBeanDao.dropTable(db, ifExists);
        WordPlanBeanDao.dropTable(db, ifExists);
        NoteBeanDao.dropTable(db, ifExists);
        BookRecordBeanDao.dropTable(db, ifExists);
        ShiGuangJiBean2Dao.dropTable(db, ifExists);
        OutlineMultipleBeanDao.dropTable(db, ifExists);
        ShiGuangJiBean3Dao.dropTable(db, ifExists);
        BooksChildrenCateBeanDao.dropTable(db, ifExists);
        BookBeanDao.dropTable(db, ifExists);
        UserCreateCountBeanDao.dropTable(db, ifExists);
        CreateTextChangeRecordBeanDao.dropTable(db, ifExists);
        UserInfoBeanDao.dropTable(db, ifExists);
        BookWordNumChangeBeanDao.dropTable(db, ifExists);
        BookCommentSeeBeanDao.dropTable(db, ifExists);
        BookInfoBeanDao.dropTable(db, ifExists);
        ShiGuangJiBean4Dao.dropTable(db, ifExists);
        BookshelfBeanDao.dropTable(db, ifExists);
        ShiGuangJiBeanDao.dropTable(db, ifExists);
        CreateRecordBeanDao.dropTable(db, ifExists);
        BookChapterBeanDao.dropTable(db, ifExists);
        MyWordCommentHistoryBeanDao.dropTable(db, ifExists);
        BookMuLuBeanDao.dropTable(db, ifExists);
        CateBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * Drops all tables on upgrade.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static EditorDaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, which runs onCreate for a new database or
        // DevOpenHelper.onUpgrade for an older version. In the upgrade case the session starts on
        // empty tables.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's Database interface, so both constructors
        // share one registration path.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        // The superclass keeps db and the schema version. Each registerDaoClass then builds a
        // DaoConfig for that class and stores it in daoConfigMap. A DAO left out here gets no
        // configuration, so sessions cannot serve it.
        super(db, SCHEMA_VERSION);
        registerDaoClass(IdNetIdBeanDao.class);
        registerDaoClass(SensitiveWordsBeanDao.class);
        registerDaoClass(MemoCountBeanDao.class);
        registerDaoClass(WordPlanWeekBeanDao.class);
        registerDaoClass(BookUpdateTimeBeanDao.class);
        registerDaoClass(UserCreateHistoryTopBeanDao.class);
        registerDaoClass(BooksCateBeanDao.class);
        registerDaoClass(NameBeanDao.class);
        registerDaoClass(SynAllDataBeanDao.class);
        registerDaoClass(ShiGuangJiBean1Dao.class);
        registerDaoClass(KuaiJieYuBeanDao.class);
        registerDaoClass(VolumeBeanDao.class);
        registerDaoClass(UploadAllDataBeanDao.class);
        registerDaoClass(BookNameNumBeanDao.class);
        registerDaoClass(WordPlanBeanDao.class);
        registerDaoClass(NoteBeanDao.class);
        registerDaoClass(BookRecordBeanDao.class);
        registerDaoClass(ShiGuangJiBean2Dao.class);
        registerDaoClass(OutlineMultipleBeanDao.class);
        registerDaoClass(ShiGuangJiBean3Dao.class);
        registerDaoClass(BooksChildrenCateBeanDao.class);
        registerDaoClass(BookBeanDao.class);
        registerDaoClass(UserCreateCountBeanDao.class);
        registerDaoClass(CreateTextChangeRecordBeanDao.class);
        registerDaoClass(UserInfoBeanDao.class);
        registerDaoClass(BookWordNumChangeBeanDao.class);
        registerDaoClass(BookCommentSeeBeanDao.class);
        registerDaoClass(BookInfoBeanDao.class);
        registerDaoClass(ShiGuangJiBean4Dao.class);
        registerDaoClass(BookshelfBeanDao.class);
        registerDaoClass(ShiGuangJiBeanDao.class);
        registerDaoClass(CreateRecordBeanDao.class);
        registerDaoClass(BookChapterBeanDao.class);
        registerDaoClass(MyWordCommentHistoryBeanDao.class);
        registerDaoClass(BookMuLuBeanDao.class);
        registerDaoClass(CateBeanDao.class);
    }
    
    @Override
    public EditorDaoSession newSession() {
        // Session scope caches loaded entities by key, so reading the same row twice in one
        // session yields the same object.
        return new EditorDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public EditorDaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example IdentityScopeType.None to turn off
        // entity caching. The database and config map are shared as in the no-argument form.
        return new EditorDaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class SchemaOpenHelper extends DatabaseOpenHelper {
        public SchemaOpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION here is what makes opening the database compare the stored
            // version and call onCreate or onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs only for a database with no tables yet, so ifNotExists is false and
            // any clash fails loudly.
            createAllTables(db, false);
        }
    }
    
    /**
     * Leaves onUpgrade to the subclass, which carries the stored rows across to the new schema.
     */
    public static abstract class UpgradeOpenHelper extends SchemaOpenHelper {
        public UpgradeOpenHelper(Context context, String name) {
            super(context, name);
        }

        public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends SchemaOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // For example, a file stored at version 46 opened with SCHEMA_VERSION 47 arrives here
            // with oldVersion 46 and newVersion 47. Every row in every table is then discarded.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            // Recreates the tables at the current schema right after the drop, leaving the
            // database empty but usable.
            onCreate(db);
        }
    }

}
