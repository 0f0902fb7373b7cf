/*
 * Keeps an edited-chapter upload record in the database when the request itself fails, then prints
 * the stack trace.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

class UploadEditChapterErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {

    final VolumeMuLuActivity activity;
    final UploadAllDataBean uploadBean;

    UploadEditChapterErrorConsumer(VolumeMuLuActivity activity, UploadAllDataBean uploadBean) {
        this.activity = activity;
        this.uploadBean = uploadBean;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Uses the same insert-or-replace call as UploadEditChapterConsumer's error branch, so
        // both failure kinds land in the same store.
        BookDbManager.getInstance().insertOrReplaceUploadEditChapter678Data(uploadBean);
        throwable.printStackTrace();
    }
}
