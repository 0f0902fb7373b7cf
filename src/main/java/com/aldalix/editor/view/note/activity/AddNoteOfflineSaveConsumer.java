/*
 * Handles a failed add-note request by queuing the new note locally as a change-type 15 record for
 * later upload, then optionally closing the screen. AddNoteResultConsumer also routes server
 * refusals here, wrapped in an IOException with the server message, so a refused add and a failed
 * request leave the same queued record.
 */
package com.aldalix.editor.view.note.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.functions.Consumer;

class AddNoteOfflineSaveConsumer implements Consumer<Throwable> {

    final AddNoteActivity activity;

    final String content;

    final String time;

    final boolean finishOnError;

    AddNoteOfflineSaveConsumer(AddNoteActivity activity, String str, String str2, boolean b) {

        this.activity = activity;
        content = str;
        time = str2;
        finishOnError = b;
    }

    @Override
    public void accept(Throwable e) throws Exception {

        e.printStackTrace();

        UploadAllDataBean uploadAllDataBean = new UploadAllDataBean();
        uploadAllDataBean.setChange_type(15);
        uploadAllDataBean.setChangNoteColor(false);
        // A null or empty memoId is written back to the activity as an empty string before it is
        // stored, so the queued record never carries null.
        if (TextUtils.isEmpty(activity.memoId)) {
            activity.memoId = "";
        }
        uploadAllDataBean.setMemo_id(activity.memoId);
        uploadAllDataBean.setNoteContent(content);
        uploadAllDataBean.setColor(activity.color);
        uploadAllDataBean.setTime(time);
        BookDbManager.getInstance().addUpdateAddNote(uploadAllDataBean);
        // Only the finishOnError flag decides whether the screen closes; the queued record is
        // written either way.
        if (finishOnError) {
            if (activity.etNoteContent != null) {
                KeyboardUtils.hideSoftInput(activity.etNoteContent);
            }
            activity.onBackPressed();
        }
    }
}
