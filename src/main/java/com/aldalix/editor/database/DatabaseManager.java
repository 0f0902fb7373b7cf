/*
 * Lazily opens the app's greenDAO database once per process and holds one shared DAO session. The
 * first getInstance call builds DbUpgradeHelper with the application context, opens the writable
 * database on the calling thread and creates the DaoMaster. getSession returns the shared session,
 * and getNewSession returns a fresh one from the same DaoMaster.
 */
package com.aldalix.editor.database;

import android.database.sqlite.SQLiteDatabase;

import com.aldalix.editor.data.db.DbUpgradeHelper;
import com.aldalix.editor.greendao.gen.DaoMaster;
import com.aldalix.editor.greendao.gen.EditorDaoSession;
import com.aldalix.editor.utils.AppHelper;

/**
 * 数据库的初始化操作
 * DbUpgradeHelper
 */
public class DatabaseManager {
    private static volatile DatabaseManager mInstance;
    private DaoMaster daoMaster;
    private static final String DB_NAME = "aldalix.Editor_DB";
    private SQLiteDatabase db;
    private EditorDaoSession session;

    public static DatabaseManager getInstance() {
        if (mInstance == null) {
            synchronized (DatabaseManager.class) {
                if (mInstance == null) {
                    // The second null check inside the lock stops two threads from opening the
                    // database twice.
                    mInstance = new DatabaseManager();
                }
            }
        }
        return mInstance;
    }

    private DatabaseManager() {
        // A null cursor factory makes SQLite use its default cursors.
        DbUpgradeHelper helper = new DbUpgradeHelper(AppHelper.getInstance().getContext(), DB_NAME, null);
        // getWritableDatabase creates or upgrades the database file if needed, so the first
        // getInstance call can be slow.
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        session = daoMaster.newSession();
    }

    public EditorDaoSession getNewSession() {
        // Each call returns a separate session with its own entity cache, apart from the shared
        // one.
        return daoMaster.newSession();
    }

    public EditorDaoSession getSession() {
        return session;
    }

}
