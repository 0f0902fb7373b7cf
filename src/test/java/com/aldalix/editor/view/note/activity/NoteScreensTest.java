/*
 * Robolectric tests that drive the note screens and check both the local notes in BookDbManager
 * and the memo rows on StubServer. setUp starts the test support, closes the screens and session
 * left by earlier tests and deletes every stored note. Each test therefore starts from an empty
 * note list and signs in on its own. After each edit or click the tests call idle(), so that work
 * queued on the main looper runs before the assertions. Two tests cover saves that could not reach
 * the server and look them up in the upload queue by change type, 16 and 15 respectively.
 */
package com.aldalix.editor.view.note.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.EditText;

import com.aldalix.editor.app.AppUrls;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.utils.mapper.ApiClient;
import com.aldalix.editor.utils.mapper.RemoteRepository;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/**
 * The note screens against the server stand-in: writing a new plain note, editing one the server
 * does not know (queued for upload), and a rich note saved as HTML and shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteScreensTest {

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
        // Screens and the session left by earlier tests in this JVM.
        AppManager.getAppManager().finishAllActivity();
        UserInfoManager.getInstance().clearUserInfo();
        // Removing every note keeps counts such as saved.size() == 1 valid whichever test ran
        // before in the same JVM.
        for (NoteBean old : BookDbManager.getInstance().selectNoteList()) {
            BookDbManager.getInstance().deleteNote(old);
        }
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so results posted back there are applied
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewNoteIsSavedHereAndOnTheServerThenEditedAndClosed() {
        // Each test signs in with a different account number.
        MineTestSupport.signIn("13800000121");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNoteActivity.class)
                .putExtra("time", "2024/01/05 09:30").putExtra("color", AppUrls.colorArray[2]);
        AddNoteActivity screen = Robolectric.buildActivity(AddNoteActivity.class, intent).setup().get();
        assertEquals("2024/01/05 09:30", screen.tvNoteTimeCenter.getText().toString());
        // The color extra is applied as the root view's background, read here as a ColorDrawable.
        assertEquals(0xFFD4ECFF, ((ColorDrawable) screen.llNoteRoot.getBackground()).getColor());
        // The "完成" button starts disabled and is expected to turn on only after the content
        // changes.
        assertFalse(screen.pageHeadFunctionText.isEnabled());
        int countedBefore = BookDbManager.getInstance().getTodayMemoCountData().getMemo_word_num();

        // The first change saves the note at once (a new note), locally and on the server.
        screen.etNoteContent.setText("第一章要埋伏笔");
        idle();
        assertTrue(screen.pageHeadFunctionText.isEnabled());
        List<NoteBean> saved = BookDbManager.getInstance().selectNoteList();
        assertEquals(1, saved.size());
        // The screen keeps the id of the note it just created, so the later "完成" updates this
        // note; the count of 1 below confirms no second note was added.
        String memoId = saved.get(0).getMemo_id();
        assertEquals(memoId, screen.memoId);
        // Server ids are integers, so the local memo id string is parsed with Integer.valueOf to
        // find the row.
        Map<String, Object> onServer = StubServer.get().row("memo", "memo_id", Integer.valueOf(memoId));
        assertNotNull("the local note carries the server's id", onServer);
        assertEquals("第一章要埋伏笔", onServer.get("content"));
        // The typed text is 7 characters, so the day's count must rise by exactly 7.
        assertEquals("the day's note word count grows by what was typed", countedBefore + 7,
                BookDbManager.getInstance().getTodayMemoCountData().getMemo_word_num());

        // "完成" edits the same note and leaves.
        screen.etNoteContent.setText("第一章要埋两处伏笔");
        screen.pageHeadFunctionText.performClick();
        idle();
        assertEquals("第一章要埋两处伏笔", BookDbManager.getInstance().selectNote(memoId).getContent());
        assertEquals("第一章要埋两处伏笔", onServer.get("content"));
        assertEquals(1, BookDbManager.getInstance().selectNoteList().size());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEditTheServerRefusesIsKeptAndQueuedForUpload() {
        MineTestSupport.signIn("13800000122");
        // This note is stored only locally, under a memo id never created on StubServer in this
        // test.
        NoteBean local = new NoteBean();
        local.setMemo_id("1699999999000");
        local.setContent("离线写的");
        local.setColor(AppUrls.colorArray[5]);
        local.setUpdate_time(1700000000L);
        BookDbManager.getInstance().insertNoteSingle(local);
        // Id, text, color and update time are passed as extras taken from the stored note, as the
        // list screen would pass them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteContentActivity.class)
                .putExtra("memoId", local.getMemo_id()).putExtra("textContent", local.getContent())
                .putExtra("color", local.getColor()).putExtra("time", local.getUpdate_time());
        NoteContentActivity screen = Robolectric.buildActivity(NoteContentActivity.class, intent).setup().get();
        assertEquals("离线写的", screen.etNoteContent.getText().toString());

        screen.etNoteContent.setText("离线写的，又改了");
        screen.pageHeadFunctionText.performClick();
        idle();

        assertEquals("离线写的，又改了", BookDbManager.getInstance().selectNote("1699999999000").getContent());
        UploadAllDataBean queued = null;
        // Scans every queued entry of change type 16 and keeps the one with this memo id. It must
        // carry the new text and the note's color.
        for (UploadAllDataBean bean : BookDbManager.getInstance().getUploadDataForChangeType(16)) {
            if ("1699999999000".equals(bean.getMemo_id())) {
                queued = bean;
            }
        }
        assertNotNull("the refused edit waits for the next upload", queued);
        assertEquals("离线写的，又改了", queued.getNoteContent());
        assertEquals(AppUrls.colorArray[5], queued.getColor());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEditRefusedAfterAnOfflineAddGoesUpWithTheQueuedAdd() throws Exception {
        MineTestSupport.signIn("13800000124");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNoteActivity.class)
                .putExtra("time", "2024/01/05 09:30").putExtra("color", AppUrls.colorArray[1]);
        AddNoteActivity screen = Robolectric.buildActivity(AddNoteActivity.class, intent).setup().get();
        // No network for the first save: the new note waits in the upload queue.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        MineTestSupport.resetSingleton(ApiClient.class, "instance");
        MineTestSupport.resetSingleton(RemoteRepository.class, "instance");
        screen.etNoteContent.setText("先写下的");
        idle();
        // The server is started again before the edit, so only the first save happened without a
        // connection.
        MineTestSupport.startServer();

        // Back online, "完成" sends an edit of a note the server does not know yet.
        screen.etNoteContent.setText("先写下的，又补了一句");
        screen.pageHeadFunctionText.performClick();
        idle();

        // Exactly one type-15 entry remains: the refused edit is not queued separately but its
        // text replaces that of the queued add.
        List<UploadAllDataBean> queued = BookDbManager.getInstance().getUploadDataForChangeType(15);
        assertEquals(1, queued.size());
        assertEquals("the queued add carries the edit", "先写下的，又补了一句", queued.get(0).getNoteContent());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRichNoteIsSavedAsHtmlAndShownAgainWithItsStyles() {
        MineTestSupport.signIn("13800000123");
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddRichNoteActivity.class)
                .putExtra("time", "2024/01/05 09:30").putExtra("color", AppUrls.colorArray[0]);
        AddRichNoteActivity writer = Robolectric.buildActivity(AddRichNoteActivity.class, add).setup().get();
        // Typing and styling go into the rich editor's last text field, which gets focus first.
        EditText field = writer.editor.getLastIndexEdit();
        field.requestFocus();
        field.getText().append("伏笔 ");
        // Bold is switched on between the two appends and off after the second, so only the second
        // text should carry a bold span.
        writer.rlBold.performClick();
        idle();
        assertTrue(writer.ivBold.isSelected());
        field.getText().append("重点");
        writer.rlBold.performClick();
        assertFalse(writer.ivBold.isSelected());
        // doBack with a null view saves the note and leaves; idle lets the local save and the
        // server call finish.
        writer.doBack(null);
        idle();

        List<NoteBean> saved = BookDbManager.getInstance().selectNoteList();
        assertEquals(1, saved.size());
        NoteBean note = saved.get(0);
        assertEquals("伏笔 重点", note.getContent());
        // The HTML itself is the failure message, so a mismatch shows what was actually saved.
        assertTrue(note.getHtmlContent(), note.getHtmlContent().contains("<b>重点</b>"));
        assertNotNull(StubServer.get().row("memo", "memo_id", Integer.valueOf(note.getMemo_id())));

        Intent open = new Intent(RuntimeEnvironment.getApplication(), RichNoteContentActivity.class)
                .putExtra("memoId", note.getMemo_id()).putExtra("textContent", note.getHtmlContent())
                .putExtra("color", note.getColor()).putExtra("time", note.getUpdate_time());
        // The reader gets the saved HTML as textContent. Parsing it must give back the same plain
        // text, and writing it out again must give the same HTML.
        RichNoteContentActivity reader = Robolectric.buildActivity(RichNoteContentActivity.class, open).setup().get();
        assertEquals("伏笔 重点", reader.editor.getContent());
        assertEquals(note.getHtmlContent(), reader.editor.toHtml());
        Spanned shownText = reader.editor.getLastIndexEdit().getText();
        // Exactly one StyleSpan must remain: it is bold and covers only the second text.
        StyleSpan[] spans = shownText.getSpans(0, shownText.length(), StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Typeface.BOLD, spans[0].getStyle());
        assertEquals("重点", shownText.subSequence(shownText.getSpanStart(spans[0]), shownText.getSpanEnd(spans[0])).toString());
    }
}
