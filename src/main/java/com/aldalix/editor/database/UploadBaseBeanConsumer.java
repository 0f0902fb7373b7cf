/*
 * Handles the server reply for one upload record. On success the record is deleted locally, and
 * onUploadFinish fires only when delUploadData returns 0. An error reply fires onUploadError and
 * leaves the record in place.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadBaseBeanConsumer implements Consumer<BaseBean> {
    final UploadManager syncer;
    final UploadAllDataBean uploadBean;

    UploadBaseBeanConsumer(UploadManager syncer, UploadAllDataBean allDataBean) {
        this.syncer = syncer;
        this.uploadBean = allDataBean;
    }

    @Override
    public void accept(@NonNull BaseBean result) throws Exception {
        // A null reply throws here, and RxJava passes that exception to the subscription's error
        // consumer.
        if (result.noError()) {
            if (BookDbManager.getInstance().delUploadData(this.uploadBean) == 0)
                this.syncer.callback.onUploadFinish();
            return;
        }
        this.syncer.callback.onUploadError();
    }
}
