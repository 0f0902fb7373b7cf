/*
 * Handles the server's reply to an upload from CreateActivity. editorSnapshotSaved is cleared on
 * every reply. Only when noError is false is the chapter queued as a change-type 11 upload record.
 * That record takes the trimmed title or, if blank, the catalog name, plus the trimmed editor text
 * at reply time and the time captured with the request.
 */
package com.aldalix.editor.view.create.activity;

import android.text.TextUtils;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.CommonUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadResponseConsumer implements Consumer<BaseBean> {
    final CreateActivity activity;
    final long time;

    UploadResponseConsumer(CreateActivity activity, long time) {
        this.activity = activity;
        this.time = time;
    }

    @Override
    public void accept(@NonNull BaseBean baseBean) throws Exception {
        // The flag is cleared before the result is checked, so it resets after a success and after
        // a server-side error alike. UploadErrorConsumer does the same reset when the request
        // itself fails.
        activity.editorSnapshotSaved = false;
        if (!baseBean.noError()) {
            // Queue the chapter locally so it can be uploaded later
            UploadAllDataBean b = new UploadAllDataBean();
            b.setChange_type(11);
            b.setBook_id(CommonUtils.toInt(activity.bookId, 0));
            b.setChapter_id(CommonUtils.toInt(activity.chapterId, 0));
            b.setChapter_name(TextUtils.isEmpty(activity.titleTextView.getText().toString().trim()) ? BookDbManager.getInstance().getChapterMuLuName(activity.bookId, activity.chapterId)
                    : activity.titleTextView.getText().toString().trim());
            b.setContent(activity.contentEditText.getText().toString().trim());
            b.setTime(time + "");
            BookDbManager.getInstance().insertUploadData(b);
        }
    }
}
