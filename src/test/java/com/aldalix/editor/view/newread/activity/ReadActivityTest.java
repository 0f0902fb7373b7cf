/*
 * Tests the reader. The first test opens the manual book stored by FirstBookInitializer, turns a
 * page and jumps to a chapter by its id. The second builds a three-chapter book on the server and
 * opens the reader on it twice. It then checks that the reader's catalogue, both publish lists and
 * a sign-in again each keep every chapter once. It also checks that the editor then shows the
 * third chapter's text. waitFor and idling the main looper hold each step until the asynchronous
 * loads finish.
 */
package com.aldalix.editor.view.newread.activity;

import static com.aldalix.editor.view.mine.MineTestSupport.waitFor;
import static com.aldalix.editor.view.mine.MineTestSupport.resetSingleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.DatabaseManager;
import com.aldalix.editor.database.FirstBookInitializer;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.utils.AppHelper;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.create.activity.CreateActivity;
import com.aldalix.editor.view.create.activity.PublishContentsActivity;
import com.aldalix.editor.view.create.activity.PublishMuLuActivity;
import com.aldalix.editor.view.main.activity.MainActivity;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.editor.view.mine.activity.LoginActivity;
import com.aldalix.editor.view.mine.activity.SettingActivity;
import com.aldalix.editor.view.volume.CatalogueTestSupport;
import com.aldalix.editor.view.newread.page.PageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * The reader on the manual book (-1024), as MineFragment opens it: pages turn and the catalogue
 * jumps to a chapter.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {
    /**
     * The book id serves both as the database key and as the intent extra.
     */
    private static final String BOOK = "-1024";

    @Test
    public void theBookIsShownPageByPageAndTheCatalogueJumps() throws Exception {
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        // The singletons are cleared after the context is set at 631, so the database binds to
        // this application.
        resetSingleton(DatabaseManager.class, "mInstance");
        resetSingleton(BookDbManager.class, "instance");
        BookDbManager db = BookDbManager.getInstance();
        FirstBookInitializer.getInstance().addFirstBookToDB();
        // The reader opens only once the catalogue holds all ten chapters.
        waitFor(() -> db.getBookMuLuData(BOOK).size() == 10);

        ReadActivity a = Robolectric.buildActivity(ReadActivity.class,
                new Intent().putExtra(ReadActivity.EXTRA_BOOK_ID, BOOK)).setup().get();
        waitFor(() -> a.pageLoader.getPageStatus() == PageLoader.STATUS_FINISH);
        // The position is taken before the page turn. It is 0, asserted at 648, so the reader
        // opens on the first page.
        int page = a.pageLoader.getmCurPage().getPosition();
        // skipToNextPage returns true when a following page exists.
        assertTrue(a.pageLoader.skipToNextPage());
        shadowOf(Looper.getMainLooper()).idle();

        // This passes the chapter id of the fourth catalogue row. chapterPos then holds its
        // zero-based index, 3.
        a.setOnItemClickListener(db.getBookMuLuData(BOOK).get(3).getChapter_id());
        waitFor(() -> a.pageLoader.getPageStatus() == PageLoader.STATUS_FINISH);
        assertEquals(3, a.chapterPos);
        assertEquals(0, page);
    }

    /**
     * A book of three chapters on the server: the reader, opened twice, stores the server's
     * catalogue each time; the catalogue, the publish lists and a sign-in again keep each chapter
     * once.
     */
    @Test
    public void aServerBooksChaptersStayOnceThroughTheReaderAndASignInAgain() throws Exception {
        MineTestSupport.start();
        // The helper returns the book id in [0] and its volume id in [1].
        String[] book = CatalogueTestSupport.book("13700000000", "三章");
        String id = book[0];
        BookMuLuBean third = null;
        for (int i = 1; i <= 3; i++) {
            // The loop keeps the last chapter made, 第3章, with order 3.
            third = CatalogueTestSupport.serverChapter(id, book[1], "第" + i + "章", i);
        }
        // Only the third chapter gets body text on the server. The editor shows it at 711 after
        // the new sign-in.
        RemoteRepository.getInstance().uploadEditChapterData(MineTestSupport.form("book_id", id, "chapter_id",
                third.getChapter_id(), "chapter_name", "第3章", "content", "第三章的正文", "update_time", "1700000001")).blockingGet();
        BookDbManager db = BookDbManager.getInstance();
        ReadActivity reader = null;
        // The reader is opened twice, so the server's catalogue is stored twice. The counts below
        // show that no chapter was added twice.
        for (int open = 0; open < 2; open++) {
            reader = Robolectric.buildActivity(ReadActivity.class, new Intent().putExtra(ReadActivity.EXTRA_BOOK_ID, id)).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // the catalogue the reader fetched is stored on greenDAO's async thread
            Thread.sleep(300);
            // A second idle delivers what the async thread posted during the sleep.
            ShadowLooper.idleMainLooper();
        }
        ReadActivity a = reader;
        a.changeSystemBarVisibility(false);
        // The dialog shown after hiding the system bars holds the catalogue button.
        ShadowDialog.getLatestDialog().findViewById(R.id.read_tv_category).performClick();
        RecyclerView list = a.volumeMuLuFragment.getView().findViewById(R.id.rv_mulu);
        list.measure(1080 | View.MeasureSpec.EXACTLY, 1920 | View.MeasureSpec.EXACTLY);
        list.layout(0, 0, 1080, 1920);
        // The catalogue lists four rows for the three chapters, with 第3章 at position 3.
        assertEquals(4, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_view).performClick();
        waitFor(() -> a.pageLoader.getPageStatus() == PageLoader.STATUS_FINISH);
        assertEquals("第3章", a.pageLoader.getShowTxtChapter().getChapter_name());

        Intent publish = new Intent().putExtra("bookId", id).putExtra("mVolumeId", book[1]).putExtra("mChapterId", third.getChapter_id());
        // The publish catalogue lists three rows and the publish contents list four. The chapters
        // appear once each in both.
        assertEquals(3, ((RecyclerView) Robolectric.buildActivity(PublishMuLuActivity.class, publish).setup().get()
                .findViewById(R.id.rv_mulu)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) Robolectric.buildActivity(PublishContentsActivity.class, publish).setup().get()
                .findViewById(R.id.rv_mulu)).getAdapter().getItemCount());

        // log out and in again: signed in, the shelf syncs the book back
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The phone is read while still signed in, to fill the login form after the logout.
        String phone = UserInfoManager.getInstance().getUserInfo().getPhone();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.ll_set_logout).performClick();
        // btn_pos confirms the logout dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        ShadowLooper.idleMainLooper();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("password123");
        login.findViewById(R.id.tv_login).performClick();
        // The sign-in syncs the shelf. The sleep and the second idle let greenDAO's async writes
        // land.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // The local store exports each of the three chapters once.
        assertEquals(3, db.selectExportBookContents(id).size());
        CreateActivity editor = Robolectric.buildActivity(CreateActivity.class, new Intent().putExtra("bookId", id)
                .putExtra("mVolumeId", book[1]).putExtra("mChapterId", third.getChapter_id())).setup().get();
        assertEquals("第三章的正文", ((EditText) editor.findViewById(R.id.et_content)).getText().toString());
        MineTestSupport.stop();
    }
}
