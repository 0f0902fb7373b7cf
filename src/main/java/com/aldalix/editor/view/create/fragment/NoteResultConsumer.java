/*
 * Handles the server reply after a note from BottomRichNoteDialogFragment is uploaded. On success
 * with content, the note stored under the temporary memoId is deleted locally and saved again
 * under the server's id, which also becomes the fragment's memoId.
 */
package com.aldalix.editor.view.create.fragment;

import com.aldalix.editor.bean.NoteResultBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.NoteBean;

import io.reactivex.functions.Consumer;

class NoteResultConsumer implements Consumer<NoteResultBean> {
    final BottomRichNoteDialogFragment fragment;
    final String memoId;

    NoteResultConsumer(BottomRichNoteDialogFragment fragment, String memoId) {
        this.fragment = fragment;
        this.memoId = memoId;
    }

    @Override
    public void accept(NoteResultBean noteResultBean) throws Exception {
        if (noteResultBean.noError() && noteResultBean.getContent() != null) {
            NoteBean note = BookDbManager.getInstance().selectNote(memoId);
            BookDbManager.getInstance().deleteNote(note);
            // Prefixing an empty string turns the server's id into the String form the bean and
            // fragment store.
            fragment.memoId = "" + noteResultBean.getContent().getMemo_id();
            note.setMemo_id(fragment.memoId);
            BookDbManager.getInstance().updateNote(note);
        }

    }
}
