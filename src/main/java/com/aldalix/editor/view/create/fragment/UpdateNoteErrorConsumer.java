/*
 * Error handler for a new note request: it prints the stack trace, then saves the note locally as
 * an UploadAllDataBean of change type 15 through addUpdateAddNote, with the memo id, content,
 * color and time captured when the handler was built.
 */
package com.aldalix.editor.view.create.fragment;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.functions.Consumer;

/**
 * A new note from the note panel that did not reach the server is queued as change type 15.
 */
class UpdateNoteErrorConsumer implements Consumer<Throwable> {
    final NoteEditDialogFragment fragment;
    final String memoId;
    final String content;
    final String color;
    final String time;

    UpdateNoteErrorConsumer(NoteEditDialogFragment fragment, String memoId, String content, String color, String time) {
        this.fragment = fragment;
        this.memoId = memoId;
        this.content = content;
        this.color = color;
        this.time = time;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The trace is printed first, so the original error is logged even if saving the bean
        // throws.
        throwable.printStackTrace();
        UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        uploadAllDataBean.setChange_type(15);
        uploadAllDataBean.setChangNoteColor(false);
        uploadAllDataBean.setMemo_id(memoId);
        uploadAllDataBean.setNoteContent(content);
        uploadAllDataBean.setColor(color);
        uploadAllDataBean.setTime(time);
        BookDbManager.getInstance().addUpdateAddNote(uploadAllDataBean);
    }
}
