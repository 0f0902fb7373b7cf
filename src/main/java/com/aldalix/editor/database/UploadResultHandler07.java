/*
 * Consumer of one upload reply. If the reply has no error, it deletes the pending upload record;
 * if not, it calls onUploadError.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.functions.Consumer;

class UploadResultHandler07 implements Consumer<BaseBean> {
    final UploadManager uploader;
    final UploadAllDataBean uploadData;

    UploadResultHandler07(UploadManager dataManager, UploadAllDataBean uploadAllDataBean) {
        this.uploader = dataManager;
        this.uploadData = uploadAllDataBean;
    }

    @Override
    public void accept(BaseBean data) throws Exception {
        if (data.noError()) {
            // Finishing is signalled only on a delUploadData return of 0; otherwise nothing is
            // reported.
            if (BookDbManager.getInstance().delUploadData(uploadData) == 0) {
                uploader.callback.onUploadFinish();
            }
        } else {
            uploader.callback.onUploadError();
        }
    }
}
