/*
 * When a note color change request fails, this records the change in the local database as an
 * UploadAllDataBean of change type 16. It carries the memo id, content, color and time captured
 * when the request was made.
 */
package com.aldalix.editor.view.create.fragment;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.functions.Consumer;

class NoteColorChangeErrorConsumer implements Consumer<Throwable> {
    final BottomRichNoteDialogFragment fragment;
    final String memoId;
    final String noteContent;
    final String color;
    final String time;

    /**
     * Arguments come in the order memo id, note content, color, time; all are Strings, so swapped
     * arguments would compile but store the wrong fields.
     */
    NoteColorChangeErrorConsumer(BottomRichNoteDialogFragment bottomRichNoteDialogFragment,
                                 String str, String str2, String str3, String str4) {
        this.fragment = bottomRichNoteDialogFragment;
        this.memoId = str;
        this.noteContent = str2;
        this.color = str3;
        this.time = str4;
    }

    @Override
    public void accept(Throwable th) throws Exception {
        // Keep the color change locally so it can be uploaded later
        UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        uploadAllDataBean.setChangNoteColor(false);
        uploadAllDataBean.setChange_type(16);
        uploadAllDataBean.setMemo_id(this.memoId);
        uploadAllDataBean.setNoteContent(this.noteContent);
        uploadAllDataBean.setColor(this.color);
        uploadAllDataBean.setTime(this.time);
        // The row is written before the stack trace is printed, so the pending change is kept even
        // though the error is only logged.
        BookDbManager.getInstance().addUpdateNoteChangeColor(uploadAllDataBean);
        th.printStackTrace();
    }
}
