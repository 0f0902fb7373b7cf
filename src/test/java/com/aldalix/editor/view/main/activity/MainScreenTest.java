/*
 * Drives Welcome and MainActivity under Robolectric, starting with the in-app update dialog
 * against the server's latest-version record. It also covers the guide pager and start button, the
 * permission callback, tab switching by the bottom bar and by GotoType events, fragment reuse
 * after recreation, and the opened-book panel with its buttons. setUp starts StubServer and clears
 * the app's cached singletons by reflection, so each test builds fresh managers. Tests that change
 * the server's latest version restore it in a finally block, so a failed assertion does not leave
 * an update offered to later tests.
 */
package com.aldalix.editor.view.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.aldalix.editor.view.mine.MineTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.DatabaseManager;
import com.aldalix.editor.database.GotoType;
import com.aldalix.editor.greendao.bean.BookshelfBean;
import com.aldalix.editor.utils.AppHelper;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Start and main screen: Welcome, the tabs, the opened book.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        // the screens' requests go to the server stand-in
        com.aldalix.server.StubServer.start();
        // Each pair is a class name and its static instance field, and setting that field to null
        // makes the next getInstance rebuild. A misspelt name makes setUp throw a reflection
        // exception instead of skipping silently.
        for (String[] f : new String[][]{{"com.aldalix.editor.database.DatabaseManager", "mInstance"},
                {"com.aldalix.editor.database.BookDbManager", "instance"},
                {"com.aldalix.editor.utils.mapper.ApiClient", "instance"},
                {"com.aldalix.editor.utils.mapper.RemoteRepository", "instance"},
                {"com.aldalix.editor.database.UploadManager", "instance"},
                {"com.aldalix.editor.database.LoginManager", "instance"},
                {"com.aldalix.editor.database.ChapterSyncManager", "instance"}}) {
            Field field = Class.forName(f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void newerVersionOnTheServerIsOfferedDownloadedAndInstalled() throws Exception {
        // the download folder under this run's external storage, as the app computes it at its start
        AppConfig.apkDir = android.os.Environment.getExternalStorageDirectory() + "/aldalix/apk";
        // The dialog offers version 47 with an 8192-byte file, and the same byte count is checked
        // on disk after the download.
        StubServer.get().setLatestVersion(47, "3.1.7", "修复已知问题", new byte[8192]);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The version check finishes off the main thread, so the test polls until a dialog
            // holding the update button exists.
            waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_ok) != null);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            TextView ok = dialog.findViewById(R.id.tv_update_ok);
            assertEquals("立即更新", ok.getText().toString());
            assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_update_content)).getText().toString());

            ok.performClick();
            // The click switches the dialog to its downloading state at once, and the percentage
            // label reaching 100% marks the end of the download.
            assertEquals("正在更新", ((TextView) dialog.findViewById(R.id.tv_update_title)).getText().toString());
            TextView percent = dialog.findViewById(R.id.tv_update_percent);
            waitFor(() -> "100%".equals(percent.getText().toString()));
            // Two seconds of main-looper time lets the delayed posts run that turn the button into
            // its install label.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertEquals("立即安装", ok.getText().toString());
            assertEquals(8192, new java.io.File(AppConfig.apkDir, "editor-3.1.7.apk").length());

            // the button takes a second tap only a second after the first
            Thread.sleep(1100);
            // Allowing package installs lets the second click go straight to the install intent.
            shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
            ok.performClick();
            Intent install = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The APK is shared through the app's FileProvider as a content URI under the apk
            // path, with the package-archive MIME type.
            assertEquals("content://com.aldalix.editor.fileprovider/apk/editor-3.1.7.apk", install.getData().toString());
        } finally {
            // Resetting to version 46 with an empty file keeps the release set here from showing
            // up in later tests.
            StubServer.get().setLatestVersion(46, "3.1.6", "", new byte[0]);
        }
    }

    @Test
    public void updateWhoseFileTheServerLacksFailsAndOffersTheDownloadAgain() throws Exception {
        AppConfig.apkDir = android.os.Environment.getExternalStorageDirectory() + "/aldalix/apk";
        // the server names a release whose file it does not have: the download answers 404
        StubServer.get().setLatestVersion(47, "3.1.8", "修复已知问题", null);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_ok) != null);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.tv_update_ok).performClick();
            // After the failed download the button row shows again so the download can be retried,
            // and no file named for 3.1.8 is left behind.
            waitFor(() -> dialog.findViewById(R.id.ll_update_btn).getVisibility() == View.VISIBLE);
            assertFalse(new java.io.File(AppConfig.apkDir, "editor-3.1.8.apk").exists());
        } finally {
            StubServer.get().setLatestVersion(46, "3.1.6", "", new byte[0]);
        }
    }

    @Test
    public void welcomeStartButtonOpensTheMainScreen() {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // the dots follow the guide page
        ((android.support.v4.view.ViewPager) welcome.findViewById(R.id.viewpager)).setCurrentItem(3);
        assertTrue(welcome.dot4.isSelected());
        assertFalse(welcome.dot1.isSelected());

        welcome.findViewById(R.id.tv_gotomain).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The start button both opens MainActivity and finishes Welcome.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void permissionResultReachesWelcomeWhenGrantedAndWhenDenied() {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        PermissionRequestCallback callback = new PermissionRequestCallback(welcome);

        // denied: the dialog that leads to the settings opens
        callback.noPermission(new ArrayList<>(), true);
        // Welcome records that the permission check has run even when permission is denied.
        assertTrue(welcome.permissionChecked);
        assertNotNull(DialogHelper.getInstance().getCDDialog());
        assertTrue(DialogHelper.getInstance().getCDDialog().isShowing());
        assertNotNull(DialogHelper.getInstance().getCDDialog().findViewById(R.id.tv_goto));
        // Dismissing here keeps DialogHelper's dialog from still being open when the granted case
        // runs.
        DialogHelper.getInstance().dismissCDialog();

        // granted: the IM SDK starts
        callback.hasPermission(new ArrayList<>(), true);
        // A non-null app context shows that TUIKit has been initialised.
        assertNotNull(com.tencent.qcloud.tim.uikit.TUIKit.getAppContext());
    }

    @Test
    public void bottomBarAndGotoEventsSwitchTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MainActivity.TAB_SHELF, main.getMainSelTabPos());

        main.findViewById(R.id.ll_tab_note).performClick();
        assertEquals(MainActivity.TAB_NOTE, main.getMainSelTabPos());
        assertTrue(main.findViewById(R.id.ll_tab_note).isSelected());
        // Switching tabs hides the previous tab's fragment; it is not removed.
        assertTrue(main.tabFragment(MainActivity.TAB_SHELF).isHidden());
        assertFalse(main.tabFragment(MainActivity.TAB_NOTE).isHidden());

        // EventBus delivers on the posting thread, so by the next line GotoType 100 has selected
        // the world tab; 200 then selects the shelf tab.
        EventBus.getDefault().post(new GotoType(100));
        assertEquals(MainActivity.TAB_WORLD, main.getMainSelTabPos());
        EventBus.getDefault().post(new GotoType(200));
        assertEquals(MainActivity.TAB_SHELF, main.getMainSelTabPos());
    }

    @Test
    public void recreatedMainScreenHoldsOneFragmentATabAndShowsOnlyTheChosenOne() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.recreate();
        MainActivity main = screen.get();
        // After recreation the manager holds exactly four fragments, one per tab, so restored
        // fragments are reused and not added again.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());

        main.findViewById(R.id.ll_tab_mine).performClick();
        for (android.support.v4.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // Only the mine tab's fragment is visible; every other tab fragment reports not
            // visible.
            assertEquals(tab == main.tabFragment(MainActivity.TAB_MINE), tab.isVisible());
        }
    }

    @Test
    public void openedBookShowsItsNameAndClosesAgain() {
        BookshelfBean book = new BookshelfBean();
        book.setBook_id(7);
        book.setBook_name("第一本");
        book.setType(2);
        // The book is stored on the shelf first so that MainActivity can find it.
        BookDbManager.getInstance().updateBookshelf(book);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // openBookImg gets null views and position 0 and still shows the open-book panel with the
        // book's name.
        main.openBookImg(null, null, book, 0, false);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_openbook).getVisibility());
        assertEquals("第一本", main.tvBookName.getText().toString());

        main.findViewById(R.id.iv_edit_bookname).performClick();
        assertEquals(View.VISIBLE, main.rlEditbookname.getVisibility());
        main.etEditbookname.setText("");
        // An empty edited name is rejected, so the old name stays.
        main.finishBookNameEdit();
        assertEquals("第一本", main.tvBookName.getText().toString());

        main.findViewById(R.id.iv_close_book).performClick();
        // Closing the panel goes through the main looper, so the looper must idle before the panel
        // reads as gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.rl_openbook).getVisibility());
    }

    @Test
    public void openedBookButtonsStartWritingOutlineAndCatalogue() throws Exception {
        com.aldalix.editor.database.FirstBookInitializer.getInstance().addFirstBookToDB();
        // The built-in book with id -1024 is written in the background, so the loop waits up to
        // ten seconds for its ten chapters.
        long end = System.currentTimeMillis() + 10000;
        while (BookDbManager.getInstance().getBookMuLuData("-1024").size() < 10) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the built-in book was not stored");
            }
            Thread.sleep(20);
        }
        BookshelfBean book = BookDbManager.getInstance().getShuJiaBookForBookId("-1024");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openBookImg(null, null, book, 0, false);

        main.findViewById(R.id.tv_book_write).performClick();
        assertEquals(com.aldalix.editor.view.create.activity.CreateActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.tv_book_catalogue).performClick();
        Intent catalogue = shadowOf(main).getNextStartedActivity();
        assertEquals(com.aldalix.editor.view.volume.activity.VolumeMuLuActivity.class.getName(),
                catalogue.getComponent().getClassName());
        // The catalogue screen and the outline screen both receive the book id as the bookId
        // extra.
        assertEquals("-1024", catalogue.getStringExtra("bookId"));

        // the first time the outline asks about the floating window; from then on it opens at once
        com.aldalix.editor.database.AppSettings.getInstance().setSharedFirstShowFloatPermiss(false);
        main.findViewById(R.id.tv_book_outline).performClick();
        Intent outline = shadowOf(main).getNextStartedActivity();
        assertEquals(com.aldalix.editor.view.outline.OutlineNewActivity.class.getName(),
                outline.getComponent().getClassName());
        assertEquals("-1024", outline.getStringExtra("bookId"));
    }
}
