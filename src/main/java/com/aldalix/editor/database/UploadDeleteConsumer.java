/*
 * Handles the server reply to a delete upload: success deletes the stored record and reports
 * onUploadFinish when delUploadData returns 0, and an error reply reports onUploadError and keeps
 * the record. Unlike ChapterUploadFinishConsumer, it does not fetch volumes afterward.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadDeleteConsumer implements Consumer<BaseBean> {
    final UploadManager uploadManager;
    final UploadAllDataBean uploadData;

    UploadDeleteConsumer(UploadManager uploadManager, UploadAllDataBean uploadData) {
        this.uploadManager = uploadManager;
        this.uploadData = uploadData;
    }

    @Override
    public void accept(@NonNull BaseBean bean) throws Exception {
        if (bean.noError()) {
            int rest = BookDbManager.getInstance().delUploadData(uploadData);
            if (rest == 0) {
                uploadManager.callback.onUploadFinish();
            }
        } else {
            uploadManager.callback.onUploadError();
        }
    }
}
