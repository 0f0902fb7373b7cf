/*
 * Exercises BookDbManager against a real SQLite file under Robolectric. It covers writing the
 * first sample book, the pending-upload and sync tables, category rows with children, and
 * upgrading a database left at the previous schema version. setUp gives AppHelper the context and
 * clears both manager singletons through resetSingleton. waitFor polls until data saved on the
 * asynchronous session becomes visible.
 */
package com.aldalix.editor.database;

import static com.aldalix.editor.view.mine.MineTestSupport.resetSingleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.BooksCateBean;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.SynAllDataBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.greendao.gen.DaoMaster;
import com.aldalix.editor.utils.AppHelper;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookDbManagerTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        AppHelper.getInstance().setContext(context);
        // Both managers are process singletons; each test starts on its own database file.
        resetSingleton(DatabaseManager.class, "mInstance");
        resetSingleton(BookDbManager.class, "instance");
    }


    /**
     * Calls done every 20 ms for up to 10 seconds and throws AssertionError if it never returns
     * true; an exception thrown by done propagates at once.
     */
    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the asynchronous save");
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void firstBookIsWrittenAndReadBackWithItsVolumeAndChapters() throws Exception {
        // addFirstBookToDB may return before every row is written, so the reads wait on the last
        // pieces: ten catalogue rows and the info for chapter "-102410".
        FirstBookInitializer.getInstance().addFirstBookToDB();
        BookDbManager db = BookDbManager.getInstance();
        // Catalogue and chapter texts are stored through the asynchronous session.
        waitFor(() -> db.getBookMuLuData("-1024").size() == 10
                && db.getBookChapterInfoData("-1024", "-102410") != null);

        // The volume id passed is the book id itself, and its name comes back as the book's name.
        BookshelfBean shelf = db.getShuJiaBookForBookId("-1024");
        assertNotNull(shelf);
        assertEquals("青舟使用手册", db.selectBookInfo("-1024").getBook_name());
        assertEquals("青舟使用手册", db.getVolumeName("-1024", "-1024"));

        List<BookMuLuBean> catalog = db.getVolumeBookMuLuListData("-1024", "-1024");
        assertEquals(10, catalog.size());
        assertEquals("第一章 欢迎使用青舟写作", catalog.get(0).getChapter_name());
        // The last order number equals the chapter count of 10, and the last chapter name matches
        // the tenth catalogue row.
        assertEquals(10, db.getLastMuluOrderNum("-1024"));
        assertEquals(catalog.get(9).getChapter_name(), db.getLastMuluChapterName("-1024", "-1024"));
        assertFalse(db.getBookChapterData("-1024", "-10241").getContent().isEmpty());

        // A second start finds the book and adds no second shelf row.
        FirstBookInitializer.getInstance().addFirstBookToDB();
        assertEquals(1, db.getBookshelfAll().size());
    }

    @Test
    public void bookInfoChangesKeepOnePendingUploadRowAndSyncRowsAreFiltered() {
        BookDbManager db = BookDbManager.getInstance();
        BookshelfBean shelf = new BookshelfBean();
        shelf.setBook_id(5);
        shelf.setBook_name("旧名");
        db.updateBookshelf(shelf);

        // Two changes of type 2 for book 5 leave one pending upload row that holds the later name,
        // and the shelf row takes that name too.
        db.addUpdateBookInfo(bookInfoChange(5, "新名"));
        db.addUpdateBookInfo(bookInfoChange(5, "再改名"));
        List<UploadAllDataBean> pending = db.getUploadDataForChangeType(2);
        assertEquals(1, pending.size());
        assertEquals("再改名", pending.get(0).getBookName());
        assertEquals("再改名", db.getShuJiaBookForBookId("5").getBook_name());

        List<SynAllDataBean> sync = new ArrayList<>();
        sync.add(syncRow(1, 1, 5));
        sync.add(syncRow(2, 5, 6));
        sync.add(syncRow(3, 12, 6));
        sync.add(syncRow(4, 40, 6));
        db.saveSynAllData(sync);
        // Types 12 and 40 are not kept.
        assertEquals(2, db.getAllSynDataSize());
        // Of the four rows, only ids 1 and 2 remain, and only id 1 belongs to book 5, so deleting
        // book 5's rows returns 1 and leaves none for it.
        assertTrue(db.getIsHaveSysnDataForBookId("5"));
        assertEquals(1, db.delAboutBookIdSysnData(5));
        assertFalse(db.getIsHaveSysnDataForBookId("5"));
    }

    @Test
    public void categoryChildrenLoadThroughTheRelation() {
        BookDbManager db = BookDbManager.getInstance();
        List<BooksCateBean> cates = new ArrayList<>();
        // Gson fills children from the nested JSON array: category 1 (sex 1) has two, and category
        // 2 (sex 2) has one.
        cates.add(new Gson().fromJson("{\"cate_id\":1,\"cate_name\":\"玄幻\",\"sex\":1,"
                + "\"children\":[{\"cate_id\":11,\"cate_name\":\"东方玄幻\"},{\"cate_id\":12,\"cate_name\":\"异世大陆\"}]}",
                BooksCateBean.class));
        cates.add(new Gson().fromJson("{\"cate_id\":2,\"cate_name\":\"言情\",\"sex\":2,"
                + "\"children\":[{\"cate_id\":21,\"cate_name\":\"古代言情\"}]}", BooksCateBean.class));
        db.saveBookCateBeanList(cates);
        // Forget the cached entities so the children come from the table.
        DatabaseManager.getInstance().getSession().clear();

        // Each sex value matches one category, so each query returns a single category; its
        // children are checked by count and by name.
        List<BooksCateBean> male = db.getBookCateBeanListForSex(1);
        assertEquals(1, male.size());
        assertEquals(2, male.get(0).getChildren().size());
        assertEquals("古代言情", db.getBookCateBeanListForSex(2).get(0).getChildren().get(0).getCate_name());
    }

    @Test
    public void upgradeFromAnOlderSchemaKeepsRows() {
        // The test writes the file the manager will open before getInstance is called, so the
        // manager finds a version one lower than DaoMaster.SCHEMA_VERSION and the open helper
        // upgrades it.
        File file = context.getDatabasePath("aldalix.Editor_DB");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // An older shelf table without the later columns.
        old.execSQL("CREATE TABLE \"BOOKSHELF_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"BOOK_ID\" INTEGER NOT NULL ,\"BOOK_NAME\" TEXT,\"ORDER_NUM\" INTEGER NOT NULL );");
        old.execSQL("INSERT INTO \"BOOKSHELF_BEAN\" (\"BOOK_ID\",\"BOOK_NAME\",\"ORDER_NUM\") VALUES (?,?,?)",
                new Object[]{7, "老书", 3});
        // setVersion writes SQLite's user_version, which the open helper compares with the schema
        // version to decide on an upgrade.
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();

        BookDbManager db = BookDbManager.getInstance();
        BookshelfBean kept = db.getShuJiaBookForBookId("7");
        assertNotNull(kept);
        assertEquals("老书", kept.getBook_name());
        assertEquals(3, kept.getOrder_num());
        // The word-count column did not exist in the old table, yet the kept row reads 0 for it
        // after the upgrade.
        assertEquals(0, kept.getWord_num());
        // Tables the old version lacked exist after the upgrade.
        db.insertCreateBookNum(2);
        assertEquals(1, db.getCreateBookNum());
    }

    /**
     * A pending-upload bean of change type 2 carrying a book id and a name.
     */
    private static UploadAllDataBean bookInfoChange(int bookId, String name) {
        UploadAllDataBean bean = new UploadAllDataBean();
        bean.setChange_type(2);
        bean.setBook_id(bookId);
        bean.setBookName(name);
        return bean;
    }

    /**
     * A sync bean with only its id, change type and book id set.
     */
    private static SynAllDataBean syncRow(int id, int changeType, int bookId) {
        SynAllDataBean bean = new SynAllDataBean();
        bean.setId(id);
        bean.setChange_type(changeType);
        bean.setBook_id(bookId);
        return bean;
    }
}
