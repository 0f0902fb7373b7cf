/*
 * Runs when an upload from CreateActivity fails. It records the chapter as a local upload record
 * of change type 11, stamped with the time captured when the request was made. It then clears
 * editorSnapshotSaved and prints the stack trace. The content is read from the editor at the
 * moment of failure and trimmed, so it includes edits made while the request was in flight.
 */
package com.aldalix.editor.view.create.activity;

import android.text.TextUtils;

import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.CommonUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadErrorConsumer implements Consumer<Throwable> {
    final CreateActivity activity;
    final long time;

    UploadErrorConsumer(CreateActivity activity, long time) {
        this.activity = activity;
        this.time = time;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        UploadAllDataBean b = new UploadAllDataBean();
        b.setChange_type(11);
        b.setBook_id(CommonUtils.toInt(activity.bookId, 0));
        b.setChapter_id(CommonUtils.toInt(activity.chapterId, 0));
        b.setChapter_name(TextUtils.isEmpty(activity.titleTextView.getText().toString().trim()) ? BookDbManager.getInstance().getChapterMuLuName(activity.bookId, activity.chapterId)
                : activity.titleTextView.getText().toString().trim());
        // Trimming drops leading and trailing whitespace, so "  text \n" is queued as "text".
        b.setContent(activity.contentEditText.getText().toString().trim());
        b.setTime(time + "");
        BookDbManager.getInstance().insertUploadData(b);
        activity.editorSnapshotSaved = false;
        throwable.printStackTrace();
    }
}
