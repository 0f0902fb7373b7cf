/*
 * Handles the server reply to adding a note. On success it re-keys the locally stored note from
 * its current memoId to the id the server assigned. On refusal it passes control to the
 * offline-save consumer. It closes the screen only after a successful re-key and only when
 * finishOnSuccess is set.
 */
package com.aldalix.editor.view.note.activity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.bean.NoteResultBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.NoteBean;

import java.io.IOException;

import io.reactivex.functions.Consumer;

class AddNoteResultConsumer implements Consumer<NoteResultBean> {

    final AddNoteActivity activity;

    final boolean finishOnSuccess;

    final AddNoteOfflineSaveConsumer onRefused;

    AddNoteResultConsumer(AddNoteActivity activity, boolean b, AddNoteOfflineSaveConsumer onRefused) {
        this.activity = activity;
        finishOnSuccess = b;
        this.onRefused = onRefused;
    }

    @Override
    public void accept(NoteResultBean noteResultBean) throws Exception {
        if (noteResultBean.noError()) {
            int newId = noteResultBean.getContent().getMemo_id();
            // The old row is looked up before memoId is overwritten and deleted before being
            // stored again under the new id, so one row remains under the server id; e.g. a local
            // note "a1" with server id 42 ends as a single note with memo_id "42".
            NoteBean noteBean = BookDbManager.getInstance().selectNote(activity.memoId);
            activity.memoId = "" + newId;
            BookDbManager.getInstance().deleteNote(noteBean);
            noteBean.setMemo_id("" + newId);
            BookDbManager.getInstance().updateNote(noteBean);
        } else {
            // A refused add is queued for upload, as a failed request is.
            onRefused.accept(new IOException(noteResultBean.getMsg()));
            // Returning skips this consumer's own finish step; the offline consumer closes the
            // screen by its own finishOnError flag.
            return;
        }
        if (finishOnSuccess) {
            if (activity.etNoteContent != null) {
                KeyboardUtils.hideSoftInput(activity.etNoteContent);
            }
            activity.onBackPressed();
        }
    }
}
