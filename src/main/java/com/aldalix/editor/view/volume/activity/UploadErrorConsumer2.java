/*
 * Error handler for an upload request: when the request fails, the captured UploadAllDataBean is
 * inserted into the local upload data through BookDbManager, and then the stack trace is printed.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadErrorConsumer2 implements Consumer<Throwable> {
    final VolumeManageActivity activity;
    /**
     * Payload kept so it can be stored locally if the upload fails.
     */
    final UploadAllDataBean bean;

    UploadErrorConsumer2(VolumeManageActivity volumeManageActivity, UploadAllDataBean uploadAllDataBean) {
        this.activity = volumeManageActivity;
        this.bean = uploadAllDataBean;
    }

    @Override
    public void accept(@NonNull Throwable th) throws Exception {
        BookDbManager.getInstance().insertUploadData(this.bean);
        th.printStackTrace();
    }
}
