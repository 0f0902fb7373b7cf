/*
 * Tests NoteFragment inside NoteActivity, using notes written straight into BookDbManager and, for
 * deletion, a memo first created on the server. setUp clears leftover activities, the signed-in
 * user and all stored notes, so each test sees only the notes it inserts. open builds the activity
 * and gives the list a fixed size so its rows exist. shown then reads the adapter's order, and
 * cardColor reads a row's background fill.
 */
package com.aldalix.editor.view.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.app.AppUrls;
import com.aldalix.editor.database.AppManager;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.view.main.activity.NoteActivity;
import com.aldalix.editor.view.mine.MineTestSupport;
import com.aldalix.editor.view.mine.activity.LoginActivity;
import com.aldalix.editor.view.note.activity.AddNoteActivity;
import com.aldalix.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The notes list (NoteFragment) as the editor's NoteActivity hosts it: notes newest first on
 * their colours, the sort button, delete, and the add button's login check.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteFragmentTest {

    @Before
    public void setUp() throws Exception {
        MineTestSupport.start();
        // Screens and the session left by earlier tests in this JVM.
        AppManager.getAppManager().finishAllActivity();
        UserInfoManager.getInstance().clearUserInfo();
        // Deleting every stored note keeps the count and order assertions independent of earlier
        // tests.
        for (NoteBean old : BookDbManager.getInstance().selectNoteList()) {
            BookDbManager.getInstance().deleteNote(old);
        }
    }

    @After
    public void tearDown() {
        MineTestSupport.stop();
    }

    /**
     * Sets update_time and color_update_time to the same value; the list's order follows these
     * times.
     */
    private static NoteBean note(String id, String text, String color, long time) {
        NoteBean note = new NoteBean();
        note.setMemo_id(id);
        note.setContent(text);
        note.setColor(color);
        note.setUpdate_time(time);
        note.setColor_update_time(time);
        return note;
    }

    private static NoteFragment open() {
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NoteFragment fragment = (NoteFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_note);
        RecyclerView list = fragment.rvNote;
        // Measuring and laying out the list at 1080 by 1920 makes the RecyclerView bind its rows;
        // without this, findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return fragment;
    }

    private static List<String> shown(NoteFragment fragment) {
        List<String> texts = new ArrayList<>();
        for (NoteBean note : fragment.adapter.getData()) {
            texts.add(note.getContent());
        }
        return texts;
    }

    /**
     * Reads the solid fill of the row's GradientDrawable background, which follows the note's
     * colour.
     */
    private static int cardColor(NoteFragment fragment, int position) {
        View row = fragment.rvNote.findViewHolderForAdapterPosition(position).itemView;
        GradientDrawable card = (GradientDrawable) row.findViewById(R.id.item_rl_noteBg).getBackground();
        return card.getColor().getDefaultColor();
    }

    @Test
    public void notesAreListedNewestFirstOnTheirColoursAndTheSortButtonFlipsThem() {
        List<NoteBean> notes = new ArrayList<>();
        notes.add(note("1", "older", AppUrls.colorArray[1], 1700000000L));
        // The second note's time is 500 later than the first's, so it is listed first.
        notes.add(note("2", "newer", AppUrls.colorArray[2], 1700000500L));
        BookDbManager.getInstance().insertNoteList(notes);

        NoteFragment fragment = open();

        assertEquals(View.VISIBLE, fragment.ivBack.getVisibility());
        assertEquals("[newer, older]", shown(fragment).toString());
        // Row 0 is the newer note, so 0xFFD4ECFF is the fill for colorArray[2], and row 1 shows
        // 0xFFFFD9D9 for colorArray[1].
        assertEquals(0xFFD4ECFF, cardColor(fragment, 0));
        assertEquals(0xFFFFD9D9, cardColor(fragment, 1));

        // Each tap of the sort button reverses the order, so two taps bring back newest first.
        fragment.pageHeadFunction.performClick();
        assertEquals("[older, newer]", shown(fragment).toString());
        fragment.pageHeadFunction.performClick();
        assertEquals("[newer, older]", shown(fragment).toString());

        // The back arrow, visible in this host, finishes NoteActivity.
        fragment.ivBack.performClick();
        assertTrue(fragment.getActivity().isFinishing());
    }

    @Test
    public void deletingANoteRemovesItHereAndOnTheServer() {
        MineTestSupport.signIn("13800000111");
        // Creating the memo on the server first gives a real memo_id, so the delete later has a
        // server row to remove.
        String memoId = String.valueOf(com.aldalix.editor.utils.mapper.RemoteRepository.getInstance()
                .addMemo(MineTestSupport.form("unique_code", "dev", "content", "gone soon", "color", AppUrls.colorArray[0],
                        "update_time", "1700000000"))
                .blockingGet().getContent().getMemo_id());
        List<NoteBean> notes = new ArrayList<>();
        notes.add(note(memoId, "gone soon", AppUrls.colorArray[0], 1700000000L));
        BookDbManager.getInstance().insertNoteList(notes);
        NoteFragment fragment = open();

        View row = fragment.rvNote.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.item_ll_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The positive button confirms the delete, and idling the looper lets the delete's
        // main-thread work run.
        confirm.findViewById(R.id.btn_pos).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fragment.adapter.getData().isEmpty());
        assertNull(BookDbManager.getInstance().selectNote(memoId));
        // The server keeps memo_id as an integer, so the lookup converts the string id.
        assertNull(StubServer.get().row("memo", "memo_id", Integer.valueOf(memoId)));
    }

    @Test
    public void addAsksForALoginFirstThenOpensTheEditorWithTheNextColour() {
        NoteFragment fragment = open();

        fragment.ivAddNote.performClick();
        // With no signed-in user, the add button opens LoginActivity instead of the editor.
        Intent login = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        MineTestSupport.signIn("13800000112");
        // The stored colour position 3 selects colorArray[3] as the colour extra for the new note.
        com.blankj.utilcode.util.SPUtils.getInstance().put("ColorPosition", "3");
        // A new screen: the button drops a second tap within a second.
        fragment = open();
        fragment.ivAddNote.performClick();
        Intent add = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(AddNoteActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(AppUrls.colorArray[3], add.getStringExtra("color"));
    }
}
