/*
 * Drives the chapter editor's tools against a local database and the support environment that
 * MineTestSupport starts and stops around each test. setUp seeds book -1024 and waits for its ten
 * catalogue entries; most tests then open CreateActivity through open(), and the rest build their
 * own intent. Background saves and uploads are awaited with waitFor against the database or the
 * stub server. Dialogs and other posted UI work are flushed by idling the main looper before their
 * views are read.
 */
package com.aldalix.editor.view.create.activity;

import static com.aldalix.editor.view.mine.MineTestSupport.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.aldalix.editor.R;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.FirstBookInitializer;
import com.aldalix.editor.greendao.bean.BookChapterBean;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.SensitiveWordsBean;
import com.aldalix.editor.utils.DialogHelper;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.editor.view.volume.CatalogueTestSupport;
import com.aldalix.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

/**
 * The editor's tools inside CreateActivity, opened with the extras its callers pass, on the built-in
 * manual book (-1024).
 */
@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest {
    /**
     * The built-in book that FirstBookInitializer seeds; its catalogue holds ten entries once
     * seeding completes.
     */
    private static final String BOOK = "-1024";
    private BookDbManager db;
    /**
     * The seeded book's first catalogue entry, set in setUp. Its volume and chapter ids are the
     * extras open() passes.
     */
    private BookMuLuBean first;

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
        db = BookDbManager.getInstance();
        FirstBookInitializer.getInstance().addFirstBookToDB();
        waitFor(() -> db.getBookMuLuData(BOOK).size() == 10);
        first = db.getBookMuLuData(BOOK).get(0);
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    /**
     * Opens the editor with the book, volume and chapter ids as extras, the way its callers do.
     * setup() runs it through create, start and resume.
     */
    private CreateActivity open() {
        return Robolectric.buildActivity(CreateActivity.class, new Intent()
                .putExtra("bookId", BOOK)
                .putExtra("mVolumeId", first.getVolume_id())
                .putExtra("mChapterId", first.getChapter_id())).setup().get();
    }

    @Test
    public void theSensitiveWordCheckMarksAListedWord() throws Exception {
        // Both words are saved as one delimited string. The wait confirms that getSensitiveWords
        // returns 青萍 before the editor reads the list.
        db.saveSensitiveWords(new SensitiveWordsBean("1", 1, "青萍、白马"));
        waitFor(() -> db.getSensitiveWords().contains("青萍"));
        CreateActivity a = open();
        a.contentEditText.setText("　　风起于青萍之末。");
        a.sensitiveWordLayout.performClick();
        // The check result appears in the dialog held by DialogHelper, so the main looper is
        // drained before tv_result is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView result = DialogHelper.getInstance().getCDDialog().findViewById(R.id.tv_result);
        assertEquals("本次检测，共发现1处敏感词！", result.getText().toString());
        // "Check" puts the marked text into the editor.
        DialogHelper.getInstance().getCDDialog().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Spanned text = a.contentEditText.getText();
        BackgroundColorSpan[] marks = text.getSpans(0, text.length(), BackgroundColorSpan.class);
        // There is exactly one highlight, because the sentence contains 青萍 once and 白马 not at all.
        // This matches the count of 1 reported in the dialog.
        assertEquals(1, marks.length);
        assertEquals("青萍", text.subSequence(text.getSpanStart(marks[0]), text.getSpanEnd(marks[0])).toString());
    }

    @Test
    public void undoAndReplaceAllActOnTheChapter() throws Exception {
        CreateActivity a = open();
        a.contentEditText.setText("　　甲乙甲");
        a.contentEditText.getText().append("丙");
        // Undo reverts only the appended 丙 and leaves the text that setText put in. Undo therefore
        // steps back one edit rather than clearing the editor.
        a.findViewById(R.id.iv_chexiao).performClick();
        assertEquals("　　甲乙甲", a.contentEditText.getText().toString());

        a.findReplaceLayout.performClick();
        ((EditText) a.findViewById(R.id.et_search)).setText("甲");
        ((EditText) a.findViewById(R.id.et_replace)).setText("丁");
        // Replace-all, then the done button, then OK in the confirm dialog. The result shows that
        // both 甲 were replaced and 乙 was left alone.
        a.findViewById(R.id.tv_replaceall).performClick();
        a.tvWancheng.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogHelper.getInstance().getCDDialog().findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("　　丁乙丁", a.contentEditText.getText().toString());
    }

    @Test
    public void aQuickPhraseIsInsertedIntoTheChapter() throws Exception {
        // The phrases are stored as one comma-separated string. The editor shows one child of
        // llKuaijie per phrase, so two here, and clicking the second puts 她说 after the two indent
        // spaces.
        db.saveKuaiJieYu(BOOK, "他说,她说");
        CreateActivity a = open();
        a.contentEditText.setText("　　");
        assertEquals(2, a.llKuaijie.getChildCount());
        a.llKuaijie.getChildAt(1).performClick();
        assertEquals("　　她说", a.contentEditText.getText().toString());
    }

    @Test
    public void twoSavedVersionsAreListedOnceEachInTheTimeMachine() throws Exception {
        String[] book = CatalogueTestSupport.book("13800000301", "时光之书");
        String chapter = CatalogueTestSupport.serverChapter(book[0], book[1], "第一章", 1).getChapter_id();
        CreateActivity a = Robolectric.buildActivity(CreateActivity.class, new Intent().putExtra("bookId", book[0])
                .putExtra("mVolumeId", book[1]).putExtra("mChapterId", chapter)).setup().get();
        // Past 300 typed characters the editor keeps a version, here two, a second apart.
        for (String text : new String[]{"　　" + "春".repeat(301), "　　" + "夏".repeat(302)}) {
            a.contentEditText.setText(text);
            // The wait ends once the stub server's blade table has a row whose content is exactly
            // this text, meaning this version arrived.
            waitFor(() -> StubServer.get().row("blade", "content", text) != null);
            // The pause gives the two versions different save times. The assertions below expect
            // both versions to remain as separate entries.
            Thread.sleep(1000);
        }
        a.timeMachineLayout.performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        // Opened twice: the server's list is kept in the background after the first opening.
        Robolectric.buildActivity(ShiGuangJiActivity.class, started).setup();
        Thread.sleep(300);
        ShiGuangJiActivity list = Robolectric.buildActivity(ShiGuangJiActivity.class, started).setup().get();
        // Both the adapter of the second opening and the local store hold exactly two versions.
        // Each saved text therefore appears once, and the two openings do not duplicate it.
        assertEquals(2, list.adapter.getData().size());
        assertEquals(2, db.getShiGuangList(book[0], chapter).size());
    }

    @Test
    public void deletedWordsAreUploadedOnceInTheDaysCount() throws Exception {
        // Signing in gives the daily statistics this user's uid, which is how the server row is
        // looked up below.
        int uid = MineTestSupport.signIn("13800000302").getUid();
        BookChapterBean chapter = db.getChapterInfoData(BOOK, first.getChapter_id());
        chapter.setContent("　　风起于青萍之末。");
        db.insertOrReplaceBookChapterData(chapter);
        ActivityController<CreateActivity> c = Robolectric.buildActivity(CreateActivity.class, new Intent()
                .putExtra("bookId", BOOK)
                .putExtra("mVolumeId", first.getVolume_id())
                .putExtra("mChapterId", first.getChapter_id())).setup();
        // "青萍之" deleted, then the editor left: its statistics go up with the day's count.
        c.get().contentEditText.getText().delete(5, 8);
        c.pause().stop();
        waitFor(() -> StubServer.get().row("daily", "uid", uid) != null);
        assertEquals("-3", String.valueOf(StubServer.get().row("daily", "uid", uid).get("netIncrease")));
    }

    @Test
    public void aTextFileThatCannotBeReadIsNotImported() throws Exception {
        // The catalogue size before the import attempt; the failed import must leave it unchanged.
        int before = db.getBookMuLuData(BOOK).size();
        CreateActivity a = open();
        // "Import TXT" on the tools panel's second page.
        a.panelViews.get(1).findViewById(R.id.ll_import_chapter).performClick();
        // The picked file is gone by the time it is read.
        Uri gone = Uri.fromFile(new File(a.getCacheDir(), "gone.txt"));
        // The file was never created. The intent the import button started is answered with
        // RESULT_OK and that URI, as a successful pick would be.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(gone));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, db.getBookMuLuData(BOOK).size());
    }

    @Test
    public void aBookWithoutVolumesGetsItsFirstVolumeFromTheEditor() throws Exception {
        String book = "77";
        // The book starts with no volumes, so any volume found later was created by the editor.
        assertEquals(0, db.getBookVolumeList(book).size());
        // The editor is opened with only bookId, without volume or chapter extras, which is the
        // case under test.
        CreateActivity a = Robolectric.buildActivity(CreateActivity.class, new Intent()
                .putExtra("bookId", book)).setup().get();
        a.titleTextView.setText("第一章");
        a.contentEditText.setText("　　开篇。");
        // Advancing the main looper clock by three seconds lets delayed save work run. The book
        // should then have one volume named 第一卷 and one catalogue entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> db.getBookVolumeList(book).size() == 1);
        assertEquals("第一卷", db.getBookVolumeList(book).get(0).getVolume_name());
        waitFor(() -> db.getBookMuLuData(book).size() == 1);
    }

}
