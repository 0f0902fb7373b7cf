/*
 * Handles a failed note-update request by queuing the edit locally for later upload, then
 * optionally closing the screen. The queued record pairs the content and time captured when the
 * request was built with the activity's memoId and color as they are when the failure arrives.
 * AddNoteSaveConsumer also calls this with an IOException carrying the server message when the
 * server refuses an edit, so both paths write the same record.
 */
package com.aldalix.editor.view.note.activity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.functions.Consumer;

class AddNoteColorErrorConsumer implements Consumer<Throwable> {

    final AddNoteActivity activity;

    final String content;

    final String time;

    final boolean finishOnError;

    AddNoteColorErrorConsumer(AddNoteActivity activity, String str, String str2, boolean b) {

        this.activity = activity;
        content = str;
        time = str2;
        finishOnError = b;
    }

    @Override
    public void accept(Throwable e) throws Exception {

        UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        uploadAllDataBean.setChangNoteColor(false);
        uploadAllDataBean.setChange_type(16);
        uploadAllDataBean.setMemo_id(activity.memoId);
        uploadAllDataBean.setNoteContent(content);
        uploadAllDataBean.setColor(activity.color);
        uploadAllDataBean.setTime(time);
        BookDbManager.getInstance().addUpdateNoteChangeColor(uploadAllDataBean);
        e.printStackTrace();
        // The keyboard is hidden before leaving; etNoteContent is checked because it can be null.
        if (finishOnError) {
            if (activity.etNoteContent != null) {
                KeyboardUtils.hideSoftInput(activity.etNoteContent);
            }
            activity.onBackPressed();
        }
    }
}
