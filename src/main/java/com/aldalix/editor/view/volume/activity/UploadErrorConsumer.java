/*
 * Stores a general upload record through insertUploadData when the request fails, then prints the
 * stack trace; it is the error half of UploadResultConsumer.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

class UploadErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {

    final VolumeMuLuActivity activity;
    final UploadAllDataBean uploadBean;

    UploadErrorConsumer(VolumeMuLuActivity activity, UploadAllDataBean uploadBean) {
        this.activity = activity;
        this.uploadBean = uploadBean;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
        // Uses insertUploadData, the same call as UploadResultConsumer, rather than the
        // edited-chapter store.
        BookDbManager.getInstance().insertUploadData(uploadBean);
        throwable.printStackTrace();
    }
}
