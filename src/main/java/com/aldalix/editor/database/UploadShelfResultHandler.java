/*
 * Reply consumer for a shelf change upload. On success, it asks BookDbManager to delete the
 * pending shelf-change data; on an error reply, it reports onUploadError.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class UploadShelfResultHandler implements Consumer<BaseBean> {
    final UploadManager uploader;

    UploadShelfResultHandler(UploadManager dataManager) {
        this.uploader = dataManager;
    }

    @Override
    public void accept(BaseBean data) throws Exception {
        if (data.noError()) {
            // onUploadFinish is called only when this deletion call returns 0; any other return
            // reports nothing.
            if (BookDbManager.getInstance().delUploadChangeBookShlefDataUploadCount() == 0) {
                uploader.callback.onUploadFinish();
            }
        } else {
            uploader.callback.onUploadError();
        }
    }
}
