/*
 * Opens the app database through the generated DaoMaster helper and hands any version change to
 * MigrationHelper. It passes a DaoMigrationListener and the DAO classes whose tables are migrated.
 * The listener supplies the DaoMaster calls that drop and recreate all generated tables.
 * MigrationHelper carries the rows of the listed tables across that rebuild.
 */
package com.aldalix.editor.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.aldalix.editor.greendao.gen.BookBeanDao;
import com.aldalix.editor.greendao.gen.BookChapterBeanDao;
import com.aldalix.editor.greendao.gen.BookCommentSeeBeanDao;
import com.aldalix.editor.greendao.gen.BookInfoBeanDao;
import com.aldalix.editor.greendao.gen.BookMuLuBeanDao;
import com.aldalix.editor.greendao.gen.BookNameNumBeanDao;
import com.aldalix.editor.greendao.gen.BookRecordBeanDao;
import com.aldalix.editor.greendao.gen.BookUpdateTimeBeanDao;
import com.aldalix.editor.greendao.gen.BookWordNumChangeBeanDao;
import com.aldalix.editor.greendao.gen.BooksCateBeanDao;
import com.aldalix.editor.greendao.gen.BooksChildrenCateBeanDao;
import com.aldalix.editor.greendao.gen.BookshelfBeanDao;
import com.aldalix.editor.greendao.gen.CateBeanDao;
import com.aldalix.editor.greendao.gen.CreateRecordBeanDao;
import com.aldalix.editor.greendao.gen.CreateTextChangeRecordBeanDao;
import com.aldalix.editor.greendao.gen.DaoMaster;
import com.aldalix.editor.greendao.gen.IdNetIdBeanDao;
import com.aldalix.editor.greendao.gen.KuaiJieYuBeanDao;
import com.aldalix.editor.greendao.gen.MemoCountBeanDao;
import com.aldalix.editor.greendao.gen.MyWordCommentHistoryBeanDao;
import com.aldalix.editor.greendao.gen.NameBeanDao;
import com.aldalix.editor.greendao.gen.NoteBeanDao;
import com.aldalix.editor.greendao.gen.OutlineMultipleBeanDao;
import com.aldalix.editor.greendao.gen.SensitiveWordsBeanDao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean1Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean2Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean3Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBean4Dao;
import com.aldalix.editor.greendao.gen.ShiGuangJiBeanDao;
import com.aldalix.editor.greendao.gen.SynAllDataBeanDao;
import com.aldalix.editor.greendao.gen.UploadAllDataBeanDao;
import com.aldalix.editor.greendao.gen.UserCreateCountBeanDao;
import com.aldalix.editor.greendao.gen.UserCreateHistoryTopBeanDao;
import com.aldalix.editor.greendao.gen.UserInfoBeanDao;
import com.aldalix.editor.greendao.gen.VolumeBeanDao;
import com.aldalix.editor.greendao.gen.WordPlanBeanDao;
import com.aldalix.editor.greendao.gen.WordPlanWeekBeanDao;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * Only onUpgrade is overridden here; the rest of the open helper's behaviour comes from
 * DaoMaster.UpgradeOpenHelper.
 */
public class DbUpgradeHelper extends DaoMaster.UpgradeOpenHelper {
    /**
     * The database file name and the optional cursor factory are forwarded to the parent
     * unchanged.
     */
    public DbUpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * oldVersion and newVersion are not consulted, so every upgrade runs the same full migration
     * whatever the size of the version jump. A schema change in any listed entity is then handled
     * by this one call, with no per-version steps to keep in order.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The listener's drop and create calls cover every generated table, but only the DAO
        // classes named here have their rows carried over. An entity whose DAO is left out of this
        // list comes back as an empty table after an upgrade, so each new entity's DAO has to be
        // appended.
        MigrationHelper.migrate(db, new DaoMigrationListener(this), BookBeanDao.class, BookChapterBeanDao.class, BookCommentSeeBeanDao.class, BookInfoBeanDao.class, BookMuLuBeanDao.class, BookNameNumBeanDao.class, BookRecordBeanDao.class, BooksCateBeanDao.class, BooksChildrenCateBeanDao.class, BookshelfBeanDao.class, BookUpdateTimeBeanDao.class, BookWordNumChangeBeanDao.class, CateBeanDao.class, CreateRecordBeanDao.class, CreateTextChangeRecordBeanDao.class, IdNetIdBeanDao.class, KuaiJieYuBeanDao.class, MemoCountBeanDao.class, MyWordCommentHistoryBeanDao.class, NameBeanDao.class, NoteBeanDao.class, OutlineMultipleBeanDao.class, SensitiveWordsBeanDao.class, ShiGuangJiBeanDao.class, ShiGuangJiBean1Dao.class, ShiGuangJiBean2Dao.class, ShiGuangJiBean3Dao.class, ShiGuangJiBean4Dao.class, SynAllDataBeanDao.class, UploadAllDataBeanDao.class, UserCreateCountBeanDao.class, UserCreateHistoryTopBeanDao.class, UserInfoBeanDao.class, VolumeBeanDao.class, WordPlanBeanDao.class, WordPlanWeekBeanDao.class);
    }
}
