/*
 * Handles the server reply to a chapter-related upload: on success it deletes the record and, when
 * delUploadData returns 0, reports onUploadFinish. It then always calls fetchVolumes for the book.
 * An error reply only reports onUploadError.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ChapterUploadFinishConsumer implements Consumer<BaseBean> {
    final UploadManager uploadManager;
    final UploadAllDataBean uploadData;

    ChapterUploadFinishConsumer(UploadManager uploadManager, UploadAllDataBean uploadData) {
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

            // Runs on every successful reply, whether or not the finish callback fired.
            uploadManager.fetchVolumes(uploadData.getBook_id());
        } else {
            // The upload record stays stored when the reply has an error.
            uploadManager.callback.onUploadError();
        }
    }
}
