/*
 * Handles a single upload reply. If noError holds, the pending upload record is deleted; otherwise
 * the UploadManager callback gets onUploadError.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadResultHandler03 implements Consumer<BaseBean> {
    final UploadManager uploader;
    final UploadAllDataBean uploadData;

    UploadResultHandler03(UploadManager dataManager, UploadAllDataBean uploadAllDataBean) {
        this.uploader = dataManager;
        this.uploadData = uploadAllDataBean;
    }

    @Override
    public void accept(@NonNull BaseBean data) throws Exception {
        if (data.noError()) {
            // Only a return of 0 from delUploadData triggers onUploadFinish; other counts leave
            // the callback untouched.
            if (BookDbManager.getInstance().delUploadData(uploadData) == 0) {
                uploader.callback.onUploadFinish();
            }
        } else {
            uploader.callback.onUploadError();
        }
    }
}
