/*
 * Receives a note submit result from RxJava and, when it has no error and carries content, moves
 * the stored note from its local id to the returned memo_id. The row found by the old id is
 * deleted and then saved again under the new id. The fragment's currentMemoId is switched too, so
 * later updateNote calls use the new id.
 */
package com.aldalix.editor.view.create.fragment;

import com.aldalix.editor.bean.NoteResultBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.NoteBean;

import io.reactivex.functions.Consumer;

/**
 * 便签提交结果回调，用返回的 memo_id 替换本地便签的 id
 */
class MemoIdUpdateConsumer implements Consumer<NoteResultBean> {
    final NoteEditDialogFragment fragment;
    final String noteId;

    MemoIdUpdateConsumer(NoteEditDialogFragment fragment, String noteId) {
        this.fragment = fragment;
        this.noteId = noteId;
    }

    @Override
    public void accept(NoteResultBean n) throws Exception {
        if (n.noError() && n.getContent() != null) {
            //用在线id替代本地id
            NoteBean workNoteBean = BookDbManager.getInstance().selectNote(noteId);
            BookDbManager.getInstance().deleteNote(workNoteBean);
            // Appending "" turns the returned memo_id into the String form that currentMemoId and
            // the note bean hold.
            fragment.currentMemoId = n.getContent().getMemo_id() + "";
            workNoteBean.setMemo_id(fragment.currentMemoId);
            BookDbManager.getInstance().updateNote(workNoteBean);
        }
    }
}
