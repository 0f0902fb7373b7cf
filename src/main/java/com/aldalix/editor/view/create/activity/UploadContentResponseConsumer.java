/*
 * Handles the server's reply to a chapter snapshot upload from CreateActivity. shiGuangJiSaved is
 * cleared on every reply. Only when noError is false are the captured content and time queued
 * locally as a change-type 11 upload record. That record is built the same way as in
 * UploadContentErrorConsumer, so a server error and a failed request leave matching records.
 */
package com.aldalix.editor.view.create.activity;

import android.text.TextUtils;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.utils.CommonUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadContentResponseConsumer implements Consumer<BaseBean> {
    final CreateActivity activity;
    final String content;
    final long time;

    UploadContentResponseConsumer(CreateActivity activity, String content, long time) {
        this.activity = activity;
        this.content = content;
        this.time = time;
    }

    @Override
    public void accept(@NonNull BaseBean baseBean) throws Exception {
        activity.shiGuangJiSaved = false;
        if (!baseBean.noError()) {
            // Queue the chapter locally so it can be uploaded later
            UploadAllDataBean b = new UploadAllDataBean();
            b.setChange_type(11);
            b.setBook_id(CommonUtils.toInt(activity.bookId, 0));
            b.setChapter_id(CommonUtils.toInt(activity.chapterId, 0));
            // The title is trimmed, and the catalog name is used when it is blank. The content,
            // unlike the title, is stored exactly as captured, without trimming.
            b.setChapter_name(TextUtils.isEmpty(activity.titleTextView.getText().toString().trim()) ? BookDbManager.getInstance().getChapterMuLuName(activity.bookId, activity.chapterId)
                    : activity.titleTextView.getText().toString().trim());
            b.setContent(content);
            b.setTime(time + "");
            BookDbManager.getInstance().insertUploadData(b);
        }
    }
}
