/*
 * Exercises the main screen's shelf while signed in against StubServer. The shelf is the fragment
 * tagged "tab0". The tests create books through the add menu and the name dialog, and import a
 * book file that cannot be read and one from a documents provider. They rebuild the main screen,
 * sync pending local changes and offline volumes on start, and receive another device's book and
 * note. Finally they restore a book from the recycle bin and change a cover. setUp rebuilds the
 * singletons, empties local books and the upload queue, and signs in with a new number. Most
 * checks read the adapter's first row, the local database and the matching server row.
 */
package com.aldalix.editor.view.newcreate.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;

import com.aldalix.editor.R;
import com.aldalix.editor.database.BookCreator;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.ChapterSyncManager;
import com.aldalix.editor.database.LoginManager;
import com.aldalix.editor.database.UploadManager;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;

/** The shelf on the main screen, signed in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShelfJobsTest {

    /** These managers and the API client are process-wide singletons; each test starts them afresh. */
    private static void resetManagers() {
        // Every class listed must have a static field named exactly "instance". A missing field
        // fails the test through the AssertionError below, not through a silent skip.
        for (Class<?> type : new Class<?>[]{BookCreator.class, UploadManager.class, LoginManager.class, ChapterSyncManager.class,
                com.aldalix.editor.utils.mapper.ApiClient.class, com.aldalix.editor.utils.mapper.RemoteRepository.class}) {
            try {
                Field f = type.getDeclaredField("instance");
                f.setAccessible(true);
                // Nulling the field makes the next getInstance build a new object.
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
        // the client reads the stand-in's address when it is made
        resetManagers();
        // The shelf and the upload queue start empty. The tests rely on this when they read row 0
        // of the adapter or count pending uploads.
        BookDbManager.getInstance().deleteAllBooks();
        BookDbManager.getInstance().deleteUploadAllData();
        // The number is "138" plus eight digits. For a nanoTime remainder of 5 it is 13810000005,
        // and the largest remainder, 89999998, gives 99999998. Each run signs in as a different
        // account.
        MineTestSupport.signIn("138" + (10000000 + (int) (System.nanoTime() % 89999999L)));
    }

    @After
    public void tearDown() {
        // Dialogs that DialogHelper still holds are cleared before support stops, so getCDDialog
        // in a later test does not return one from here.
        DialogHelper.getInstance().clearAllDialog();
        MineTestSupport.stop();
    }

    @Test
    public void createdBookAppearsOnTheShelfAndIsStored() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewCreateFragment shelf = (NewCreateFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");

        // The add button opens a popup window, read through the application's shadow, instead of a
        // dialog.
        shelf.rlAddBook.performClick();
        android.view.View menu = org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("新建书籍", ((android.widget.TextView) menu.findViewById(R.id.tv_addbook)).getText().toString());
        assertEquals("新建大纲", ((android.widget.TextView) menu.findViewById(R.id.tv_addoutline)).getText().toString());
        assertEquals("导入书籍", ((android.widget.TextView) menu.findViewById(R.id.tv_importBook)).getText().toString());
        menu.findViewById(R.id.tv_addbook).performClick();
        // The name dialog appears only after a delay. Idling 600 ms lets it show before
        // getCDDialog is read.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        AlertDialog nameDialog = DialogHelper.getInstance().getCDDialog();
        assertTrue(nameDialog.isShowing());
        ((EditText) nameDialog.findViewById(R.id.et_input)).setText("远方");
        nameDialog.findViewById(R.id.tv_ok).performClick();
        // Idling runs the callbacks posted by the create call.
        ShadowLooper.idleMainLooper();

        // The new book sits first in the adapter's list.
        BookshelfBean first = shelf.bookshelfAdapter.getMockSource().get(0);
        assertEquals("远方", first.getBook_name());
        // The id must be positive. The same id must also key a server row, checked at 356.
        assertTrue(first.getBook_id() > 0);
        BookshelfBean stored = BookDbManager.getInstance().selectBookshelfById(first.getBook_id());
        assertNotNull(stored);
        // The book is stored locally with type 2.
        assertEquals(2, stored.getType());
        assertNotNull(StubServer.get().row("book", "book_id", first.getBook_id()));
    }

    @Test
    public void aBookFileThatCannotBeReadIsNotImported() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewCreateFragment shelf = (NewCreateFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        shelf.rlAddBook.performClick();
        org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_importBook).performClick();
        // the picked file is gone by the time it is read
        android.net.Uri gone = android.net.Uri.fromFile(new java.io.File(main.getCacheDir(), "不见了.txt"));
        // 1021 is the request code the fragment answers for an import. The file URI points at a
        // file that was never written.
        shelf.onActivityResult(1021, android.app.Activity.RESULT_OK, new android.content.Intent().setData(gone));
        ShadowLooper.idleMainLooper();

        // Only a toast results: nothing is added to the shelf or the server. row returns null when
        // no row matches.
        assertEquals("获取书籍路径失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, shelf.bookshelfAdapter.getMockSource().size());
        assertEquals(null, StubServer.get().row("book", "book_name", "不见了"));
    }

    /** A documents app whose picked file is named with the folder it sits in. */
    public static class FolderNamingProvider extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{android.provider.OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"下载/我的小说.txt"});
            return cursor;
        }
        @Override public String getType(android.net.Uri uri) { return "text/plain"; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aBookFileWhoseNameCarriesItsFolderIsImportedUnderItsFileName() {
        // The authority matches the content URI at 398, so the resolver routes name queries to
        // this provider.
        Robolectric.setupContentProvider(FolderNamingProvider.class, "com.example.documents");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewCreateFragment shelf = (NewCreateFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        shelf.rlAddBook.performClick();
        org.robolectric.Shadows.shadowOf(main.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_importBook).performClick();
        android.net.Uri picked = android.net.Uri.parse("content://com.example.documents/document/42");
        // The shadow resolver serves the file's bytes. The provider supplies only the name.
        org.robolectric.Shadows.shadowOf(main.getContentResolver()).registerInputStream(picked,
                new java.io.ByteArrayInputStream("第一章 出发\n天亮了。".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        shelf.onActivityResult(1021, android.app.Activity.RESULT_OK, new android.content.Intent().setData(picked));
        ShadowLooper.idleMainLooper();

        // The book is named "我的小说": the folder prefix and the ".txt" ending are gone from
        // "下载/我的小说.txt".
        assertNotNull(StubServer.get().row("book", "book_name", "我的小说"));
        assertEquals("我的小说", shelf.bookshelfAdapter.getMockSource().get(0).getBook_name());
    }

    @Test
    public void aBookIsCreatedOnTheMainScreenStartedAgain() {
        // The controller is kept so the first screen can be torn down after its book is added.
        org.robolectric.android.controller.ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        addBook((NewCreateFragment) first.get().getSupportFragmentManager().findFragmentByTag("tab0"), "前一本");
        // the main screen is closed and a new one is started, as when the app is left and opened again
        first.pause().stop().destroy();

        // The second main screen is built only after the first is destroyed. Its book must still
        // reach the server.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewCreateFragment shelf = (NewCreateFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        addBook(shelf, "后一本");

        BookshelfBean added = shelf.bookshelfAdapter.getMockSource().get(0);
        assertEquals("后一本", added.getBook_name());
        assertNotNull(StubServer.get().row("book", "book_id", added.getBook_id()));
    }

    /**
     * Opens the name dialog through showEditBookDialog(false) and waits 600 ms for it. It checks
     * that the dialog's base context is the fragment's own activity, then types the name and
     * confirms.
     */
    private static void addBook(NewCreateFragment shelf, String name) {
        shelf.showEditBookDialog(false);
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        AlertDialog nameDialog = DialogHelper.getInstance().getCDDialog();
        // the dialog opens on the screen the user is on
        assertSame(shelf.getActivity(), ((android.content.ContextWrapper) nameDialog.getContext()).getBaseContext());
        ((EditText) nameDialog.findViewById(R.id.et_input)).setText(name);
        nameDialog.findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void syncOnStartUploadsPendingChanges() {
        // a book on the shelf, then a rename of it that did not reach the server yet
        MainActivity warm = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewCreateFragment shelf = (NewCreateFragment) warm.getSupportFragmentManager().findFragmentByTag("tab0");
        // The book that the later rename refers to is created first and stored on the server.
        shelf.showEditBookDialog(false);
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        AlertDialog nameDialog = DialogHelper.getInstance().getCDDialog();
        ((EditText) nameDialog.findViewById(R.id.et_input)).setText("旧名");
        nameDialog.findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
        // The id is read before the screen finishes, while the adapter is still there.
        int bookId = shelf.bookshelfAdapter.getMockSource().get(0).getBook_id();
        warm.finish();

        UploadAllDataBean rename = new UploadAllDataBean();
        // Change type 2 carries the book's new name together with its category and channel.
        // addUpdateBookInfo puts it in the upload queue.
        rename.setChange_type(2);
        rename.setBook_id(bookId);
        rename.setBookName("新名");
        rename.setBookCateId("0");
        rename.setChannel_type("0");
        rename.setTime(System.currentTimeMillis() / 1000L + "");
        BookDbManager.getInstance().addUpdateBookInfo(rename);
        // The rename is still pending, so the sync has something to send.
        assertTrue(BookDbManager.getInstance().getUploadAllDataSize() > 0);

        // The warm start above already made the managers. They are cleared again so the next start
        // builds new ones.
        resetManagers();
        // the next start syncs
        Robolectric.buildActivity(MainActivity.class).setup();
        // Three seconds of idle time cover the sync calls.
        ShadowLooper.idleMainLooper(Duration.ofSeconds(3).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);

        // The queue is empty and the server holds the new name.
        assertEquals(0, BookDbManager.getInstance().getUploadAllDataSize());
        assertEquals("新名", StubServer.get().row("book", "book_id", bookId).get("book_name"));
    }

    @Test
    public void aVolumeAndItsChapterMadeOfflineAreSyncedTogether() {
        // The book is made directly on the server under the "dev2" code. Only the pending rows
        // below are local.
        int bookId = com.aldalix.editor.utils.mapper.RemoteRepository.getInstance().addBook(MineTestSupport.form(
                "book_name", "分卷的书", "import", "0", "unique_code", "dev2", "update_time", "1700000000"))
                .blockingGet().getContent().getBook_id();
        // a new volume and a chapter in it, made while offline, wait with the volume's local id
        String now = System.currentTimeMillis() / 1000L + "";
        UploadAllDataBean volume = new UploadAllDataBean();
        // Change type 25 adds a volume under local id 700000001, which the server has not seen.
        volume.setChange_type(25);
        volume.setBook_id(bookId);
        volume.setVolume_id("700000001");
        volume.setVolume_name("离线新卷");
        volume.setOrder_num(2);
        volume.setTime(now);
        BookDbManager.getInstance().insertUploadData(volume);
        UploadAllDataBean chapter = new UploadAllDataBean();
        // Change type 4 adds a chapter. It refers to its volume by the same local id, 700000001.
        chapter.setChange_type(4);
        chapter.setBook_id(bookId);
        chapter.setVolume_id("700000001");
        chapter.setChapter_id(700000002);
        chapter.setChapter_name("离线新卷的一章");
        chapter.setOrder_num(1);
        chapter.setTime(now);
        BookDbManager.getInstance().insertUploadData(chapter);

        // the next start syncs
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(Duration.ofSeconds(3).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);

        // The server gives the volume its own id. The chapter's volume_id must equal it, which
        // shows the sync replaced the local id before sending the chapter. Both are compared as
        // strings, so a number and a text id still match.
        Object volumeId = StubServer.get().row("volume", "volume_name", "离线新卷").get("id");
        assertEquals(String.valueOf(volumeId), String.valueOf(StubServer.get().row("chapter", "chapter_name", "离线新卷的一章").get("volume_id")));
    }

    @Test
    public void anotherDevicesBookAndNoteArriveWithTheSyncOnTheShelfAndTheNotesTab() {
        com.aldalix.editor.utils.mapper.RemoteRepository server = com.aldalix.editor.utils.mapper.RemoteRepository.getInstance();
        com.aldalix.editor.bean.BookEditResultBean book = server.addBook(MineTestSupport.form("book_name", "别处的书",
                "import", "0", "unique_code", "dev2", "update_time", "1700000000")).blockingGet();
        // The chapter goes into the volume id that addBook returned with the new book.
        server.createNewChapter(MineTestSupport.form("book_id", book.getContent().getBook_id() + "", "volume_id",
                book.getContent().getVolume_id() + "", "chapter_name", "第一章", "order_num", "1", "unique_code", "dev2",
                "update_time", "1700000001")).blockingGet();
        // The note uses the first entry of AppUrls.colorArray and the same "dev2" code.
        server.addMemo(MineTestSupport.form("content", "别处的便签", "color", com.aldalix.editor.app.AppUrls.colorArray[0],
                "unique_code", "dev2", "update_time", "1700000000")).blockingGet();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three seconds cover the sync on start that brings the server's data in.
        ShadowLooper.idleMainLooper(Duration.ofSeconds(3).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);

        NewCreateFragment shelf = (NewCreateFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        assertEquals("别处的书", shelf.bookshelfAdapter.getMockSource().get(0).getBook_name());
        // the new volume and chapter count as present, not deleted
        String bookId = book.getContent().getBook_id() + "";
        // One volume and its chapter are stored locally.
        assertEquals(1, BookDbManager.getInstance().getBookVolumeList(bookId).size());
        assertEquals("第一章", BookDbManager.getInstance().getBookMuLuAllDataDesc(bookId).get(0).getChapter_name());
        // The notes list is in the fragment tagged "tab1". Its adapter is a BaseQuickAdapter whose
        // data holds NoteBean rows.
        android.support.v7.widget.RecyclerView notes = main.getSupportFragmentManager().findFragmentByTag("tab1")
                .getView().findViewById(R.id.rv_note);
        java.util.List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) notes.getAdapter()).getData();
        assertEquals("别处的便签", ((com.aldalix.editor.greendao.bean.NoteBean) shown.get(0)).getContent());
    }

    @Test
    public void aBookRestoredFromTheRecycleBinIsRestoredOnTheServer() {
        com.aldalix.editor.utils.mapper.RemoteRepository server = com.aldalix.editor.utils.mapper.RemoteRepository.getInstance();
        String bookId = server.addBook(MineTestSupport.form("book_name", "回收的书", "import", "0", "unique_code", "dev2",
                "update_time", "1700000000")).blockingGet().getContent().getBook_id() + "";
        // A soft delete marks the server row recycled as "1"; it does not remove it.
        server.softDeleteBook(MineTestSupport.form("book_id", bookId, "unique_code", "dev2", "update_time", "1700000001")).blockingGet();
        assertEquals("1", String.valueOf(StubServer.get().row("book", "book_id", Integer.valueOf(bookId)).get("recycled")));

        com.aldalix.editor.view.create.activity.DelBookListActivity bin =
                Robolectric.buildActivity(com.aldalix.editor.view.create.activity.DelBookListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        android.support.v7.widget.RecyclerView list = bin.findViewById(R.id.rv_recovery);
        // The list is measured with exact specs of 1080 by 1920 and laid out. Without a layout,
        // RecyclerView creates no view holders, and findViewHolderForAdapterPosition would return
        // null.
        list.measure(1080 | android.view.View.MeasureSpec.EXACTLY, 1920 | android.view.View.MeasureSpec.EXACTLY);
        list.layout(0, 0, 1080, 1920);
        // Tapping the first recycled book restores it, and recycled goes back to "0" on the
        // server.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_ll_recovery).performClick();

        assertEquals("0", String.valueOf(StubServer.get().row("book", "book_id", Integer.valueOf(bookId)).get("recycled")));
    }

    @Test
    public void aCoverPickedFromTheAlbumIsStoredOnTheServerAndKeptByItsAddress() {
        int bookId = com.aldalix.editor.utils.mapper.RemoteRepository.getInstance().addBook(MineTestSupport.form(
                "book_name", "换封面", "import", "0", "unique_code", "dev2", "update_time", "1700000000"))
                .blockingGet().getContent().getBook_id();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sync on start puts the server's book at row 0 of the shelf.
        ShadowLooper.idleMainLooper(Duration.ofSeconds(3).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        NewCreateFragment shelf = (NewCreateFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        // Opens the cover view for the shelf's first book. The change-cover button it reveals is
        // clicked next.
        main.openBookImg(null, null, shelf.bookshelfAdapter.getMockSource().get(0), 0, false);

        main.findViewById(R.id.tv_change_cover).performClick();
        android.widget.TextView album = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_album);
        assertEquals("从手机相册选择", album.getText().toString());
        album.performClick();
        ShadowLooper.idleMainLooper();
        // The album choice starts an activity. Its intent is needed to deliver the result back.
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/7");
        // An 8 by 6 PNG is served for the picked image URI.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(8, 6, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        org.robolectric.Shadows.shadowOf(main.getContentResolver())
                .registerInputStream(picked, new java.io.ByteArrayInputStream(png.toByteArray()));
        // receiveResult delivers RESULT_OK with the picked URI to the activity, as the answer to
        // that intent.
        org.robolectric.Shadows.shadowOf(main).receiveResult(pick, android.app.Activity.RESULT_OK, new android.content.Intent().setData(picked));
        ShadowLooper.idleMainLooper();

        String cover = String.valueOf(StubServer.get().row("book", "book_id", bookId).get("cover"));
        // The server stores an address starting with "http". The local copy keeps that same
        // address, not the picked URI.
        assertTrue(cover, cover.startsWith("http"));
        assertEquals(cover, BookDbManager.getInstance().selectBookshelfById(bookId).getCover());
    }
}
