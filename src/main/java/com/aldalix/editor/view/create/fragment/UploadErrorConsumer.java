/*
 * Error callback for a note upload from BottomRichNoteDialogFragment. It prints the stack trace,
 * then records the memo id, content, color and time in an UploadAllDataBean with change type 15
 * and stores it through BookDbManager.addUpdateAddNote, so the change is kept locally after the
 * failed request.
 */
package com.aldalix.editor.view.create.fragment;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.functions.Consumer;

class UploadErrorConsumer implements Consumer<Throwable> {
    final BottomRichNoteDialogFragment fragment;
    final String memoId;
    final String content;
    final String color;
    final String time;


    UploadErrorConsumer(BottomRichNoteDialogFragment fragment, String memoId, String content, String color, String time) {
        this.fragment = fragment;
        this.memoId = memoId;
        this.content = content;
        this.color = color;
        this.time = time;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        UploadAllDataBean upload_note_data = new UploadAllDataBean();
        upload_note_data.setChange_type(15);
        upload_note_data.setMemo_id(memoId);
        upload_note_data.setNoteContent(content);
        upload_note_data.setColor(color);
        upload_note_data.setTime(time);
        BookDbManager.getInstance().addUpdateAddNote(upload_note_data);
    }
}
