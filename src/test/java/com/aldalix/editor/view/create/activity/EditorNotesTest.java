/*
 * Builds a fresh local database with the built-in book -1024 and adds one note. It then opens the
 * chapter editor on that book's first catalogue entry and follows its notes button into
 * NoteActivity. The test checks that the notes screen shows its back button and lists exactly as
 * many rows as the database holds notes.
 */
package com.aldalix.editor.view.create.activity;

import static com.aldalix.editor.view.mine.MineTestSupport.resetSingleton;
import static com.aldalix.editor.view.mine.MineTestSupport.waitFor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.app.AppUrls;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.database.DatabaseManager;
import com.aldalix.editor.database.FirstBookInitializer;
import com.aldalix.editor.greendao.bean.BookMuLuBean;
import com.aldalix.editor.greendao.bean.NoteBean;
import com.aldalix.editor.utils.AppHelper;
import com.aldalix.editor.view.main.activity.NoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chapter editor's notes button opens the notes list (NoteActivity) with its back button.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorNotesTest {

    @Test
    public void theEditorsNotesButtonOpensTheNotesListWithABackButton() throws Exception {
        AppHelper.getInstance().setContext(RuntimeEnvironment.getApplication());
        // A fresh database, as on a new start: earlier tests in this JVM leave theirs in the singletons.
        resetSingleton(DatabaseManager.class, "mInstance");
        resetSingleton(BookDbManager.class, "instance");
        BookDbManager db = BookDbManager.getInstance();
        FirstBookInitializer.getInstance().addFirstBookToDB();
        // Seeding is awaited by polling until all ten catalogue entries of book -1024 are
        // readable. Taking the first entry earlier could find an empty or partial list.
        waitFor(() -> db.getBookMuLuData("-1024").size() == 10);
        BookMuLuBean first = db.getBookMuLuData("-1024").get(0);
        NoteBean note = new NoteBean();
        note.setMemo_id("1700000000999");
        note.setContent("主角的口头禅");
        note.setColor(AppUrls.colorArray[4]);
        note.setUpdate_time(1700000000L);
        db.insertNoteSingle(note);
        // This count is taken after the insert, so it covers the new note plus any notes the
        // seeding made. The row check at the end then does not depend on how many notes seeding
        // creates.
        int notes = db.selectNoteList().size();
        CreateActivity editor = Robolectric.buildActivity(CreateActivity.class, new Intent()
                .putExtra("bookId", "-1024")
                .putExtra("mVolumeId", first.getVolume_id())
                .putExtra("mChapterId", first.getChapter_id())).setup().get();

        // The click does not launch NoteActivity. The shadow records the started intent, and the
        // test builds NoteActivity from that intent itself.
        editor.tagLayout.performClick();

        Intent started = shadowOf(editor).getNextStartedActivity();
        assertEquals(NoteActivity.class.getName(), started.getComponent().getClassName());
        NoteActivity list = Robolectric.buildActivity(NoteActivity.class, started).setup().get();
        // Work posted to the main looper during setup runs here, so the list is filled before its
        // back button and rows are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_back).getVisibility());
        RecyclerView rows = list.findViewById(R.id.rv_note);
        assertEquals(notes, rows.getAdapter().getItemCount());
    }
}
