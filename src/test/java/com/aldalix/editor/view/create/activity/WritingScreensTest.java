/*
 * Exercises the chapter editor and the screens around it through their activities and the local
 * database: quick phrases, version history, the publish catalogue and editor settings. setUp
 * rebuilds the database singletons and waits for the ten seeded catalogue entries of book -1024,
 * so each test starts from the same data. Saves run in the background, so tests poll the database
 * with waitFor before asserting. Only the new-chapter test starts the stub server.
 */
package com.aldalix.editor.view.create.activity;

import static com.aldalix.editor.view.mine.MineTestSupport.waitFor;
import static com.aldalix.editor.view.mine.MineTestSupport.resetSingleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.DatabaseManager;
import com.aldalix.editor.database.FirstBookInitializer;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.ShiGuangJiBean;
import com.aldalix.editor.utils.AppHelper;
import com.aldalix.editor.utils.DialogHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The writing screens on the built-in manual book (-1024), opened with the extras their callers
 * pass.
 */
@RunWith(RobolectricTestRunner.class)
public class WritingScreensTest {
    private static final String BOOK = "-1024";
    private BookDbManager db;
    private BookMuLuBean first;

    @Before
    public void setUp() throws Exception {
        // The application context is set before the database singletons are dropped and recreated
        // below.
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Dropping both singletons gives each test a new database, so data left by earlier tests
        // in the same JVM is not seen.
        resetSingleton(DatabaseManager.class, "mInstance");
        resetSingleton(BookDbManager.class, "instance");
        db = BookDbManager.getInstance();
        FirstBookInitializer.getInstance().addFirstBookToDB();
        waitFor(() -> db.getBookMuLuData(BOOK).size() == 10);
        first = db.getBookMuLuData(BOOK).get(0);
    }

    @Test
    public void writeAChapterAndFindItAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateActivity.class)
                .putExtra("bookId", BOOK)
                .putExtra("mVolumeId", first.getVolume_id())
                .putExtra("mChapterId", first.getChapter_id());
        ActivityController<CreateActivity> c = Robolectric.buildActivity(CreateActivity.class, intent).setup();
        c.get().contentEditText.setText("　　风起于青萍之末。");
        // The word count follows the text (with punctuation unless the setting says otherwise).
        assertTrue(c.get().tvContentsum.getText().toString(), c.get().tvContentsum.getText().toString().startsWith("字数："));
        // The main looper clock moves on three seconds so delayed saving can run. The test then
        // waits for the sentence to reach the stored chapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> db.getChapterInfoData(BOOK, first.getChapter_id()).getContent().contains("风起于青萍之末"));
        // The editor is fully destroyed, so the queue check and the reopening below see the state
        // after a complete close.
        c.pause().stop().destroy();
        // Saved locally and queued for upload as a chapter edit (change type 9).
        boolean queued = false;
        for (com.aldalix.editor.greendao.bean.UploadAllDataBean b : db.getUploadDataForChangeType(9)) {
            // A queued entry counts if its chapter id, turned into a string with String.valueOf,
            // matches the first chapter and its content includes the sentence.
            queued |= first.getChapter_id().equals(String.valueOf(b.getChapter_id())) && b.getContent().contains("风起于青萍之末");
        }
        assertTrue("the edit is queued for upload", queued);

        // Reopened from the same intent, the editor is expected to load the saved text back.
        CreateActivity again = Robolectric.buildActivity(CreateActivity.class, intent).setup().get();
        assertTrue(again.contentEditText.getText().toString().contains("风起于青萍之末"));
    }

    @Test
    public void aNewChapterIsMadeFromTheEditor() throws Exception {
        // This test starts the stub server, which the other tests in this class do not.
        com.aldalix.editor.view.mine.MineTestSupport.startServer();
        int before = db.getBookMuLuData(BOOK).size();
        CreateActivity a = Robolectric.buildActivity(CreateActivity.class, new Intent()
                .putExtra("bookId", BOOK)
                .putExtra("mVolumeId", first.getVolume_id())
                .putExtra("mChapterId", first.getChapter_id())).setup().get();
        a.createChapterLayout.performClick();
        // One more catalogue entry than before shows the chapter was stored. The editor's
        // chapterId must then move off the first chapter.
        waitFor(() -> db.getBookMuLuData(BOOK).size() == before + 1);
        // The editor moves to the new chapter.
        waitFor(() -> !first.getChapter_id().equals(a.chapterId));
    }

    @Test
    public void quickPhrasesAreAddedToTheBook() throws Exception {
        db.saveKuaiJieYu(BOOK, "他说,她说");
        EditKuaiJieYuActivity a = Robolectric.buildActivity(EditKuaiJieYuActivity.class,
                new Intent().putExtra("bookId", BOOK)).setup().get();
        // The two comma-separated phrases show as two rows.
        assertEquals(2, a.kuaiJieAdapter.getData().size());
        a.showAddDialog();
        EditText input = DialogHelper.getInstance().getCDDialog().findViewById(R.id.et_input);
        input.setText("然后");
        // Confirming the dialog saves the typed phrase. The book then holds the two old phrases
        // plus 然后, three in all.
        DialogHelper.getInstance().getCDDialog().findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> saved = new ArrayList<>();
        for (String s : db.getKuaiJieYu(BOOK)) {
            saved.add(s);
        }
        assertTrue(saved.contains("然后"));
        assertEquals(3, saved.size());
    }

    @Test
    public void aSavedVersionIsRestoredIntoTheChapter() throws Exception {
        // Versions are kept in five tables by book id modulo 5; the manual book (-1024) has none.
        String book = "12";
        String chapter = "5";
        BookChapterBean now = new BookChapterBean();
        now.setBook_id(book);
        now.setChapter_id(chapter);
        now.setChapter_name("第五章");
        now.setContent("现在的正文");
        // The current text, which the restore replaces and is expected to keep as a version.
        db.insertOrReplaceBookChapterData(now);
        ShiGuangJiBean old = new ShiGuangJiBean();
        old.setBook_id(book);
        old.setChapter_id(chapter);
        old.setChapter_name("第五章");
        old.setContent("旧版本的正文");
        // Time 1000 identifies this version. It is used both in the wait below and as the time
        // extra that opens the details screen.
        old.setCreate_time(1000);
        List<ShiGuangJiBean> list = new ArrayList<>();
        list.add(old);
        db.saveShiGuangJiListBean(book, list);
        waitFor(() -> db.getShiGuangContent(book, chapter, 1000) != null);

        ShiGuangJiDetailsActivity a = Robolectric.buildActivity(ShiGuangJiDetailsActivity.class,
                new Intent().putExtra("bookId", book).putExtra("chapterId", chapter).putExtra("time", 1000))
                .setup().get();
        assertEquals("旧版本的正文", a.tvContent.getText().toString());
        // Overwrites the chapter with the old version. The checks expect the chapter to hold the
        // old text and the previous text to appear among the saved versions.
        a.reloadAndOverwrite();

        assertEquals("旧版本的正文", db.getChapterInfoData(book, chapter).getContent());
        waitFor(() -> {
            for (ShiGuangJiBean b : db.getShiGuangList(book, chapter)) {
                if ("现在的正文".equals(b.getContent())) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void contentCopiedAgainAfterTheFirstCopiedRowScrolledAway() throws Exception {
        PublishMuLuActivity a = Robolectric.buildActivity(PublishMuLuActivity.class, new Intent()
                .putExtra("bookId", BOOK).putExtra("mChapterId", first.getChapter_id())).setup().get();
        // Drained so the catalogue rows are bound before row 0's holder is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        a.rvMulu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_publish_copyContent).performClick();
        // The first row leaves the screen before the last row's content is copied.
        a.rvMulu.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a.rvMulu.findViewHolderForAdapterPosition(0));
        View copy = a.rvMulu.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.tv_publish_copyContent);
        copy.performClick();
        // Row 9's button turns disabled after its own click, even though row 0's holder, clicked
        // earlier, left the screen in between.
        assertFalse(copy.isEnabled());
    }

    @Test
    public void editorSettingsAreSaved() throws Exception {
        CreateSetActivity a = Robolectric.buildActivity(CreateSetActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Read before the toggle so the final check holds whatever value was stored.
        boolean indent = com.aldalix.editor.database.AppSettings.getInstance().getSharedLineindent();
        // This spacing option is expected to store a text interval of 4.
        a.findViewById(R.id.read_setting_interval05).performClick();
        android.view.View sw = a.findViewById(R.id.switch_lineIndent);
        // The switch is toggled by a down touch and an up touch at the same point rather than by
        // performClick. The indent setting is expected to flip from the value read before.
        sw.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        sw.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, com.aldalix.editor.database.AppSettings.getInstance().getTextInterval());
        assertEquals(!indent, com.aldalix.editor.database.AppSettings.getInstance().getSharedLineindent());
    }


}
