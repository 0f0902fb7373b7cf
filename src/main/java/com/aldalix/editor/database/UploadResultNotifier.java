/*
 * Reports the outcome of uploading one stored record straight to the UploadManager callback:
 * error-free responses delete the record and signal finish only when delUploadData returns 0, and
 * server errors signal an upload error.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadResultNotifier implements Consumer<BaseBean> {
final UploadAllDataBean uploadData;
final UploadManager controller;

UploadResultNotifier(final UploadManager controller,
                     final UploadAllDataBean uploadAllDataBean) {
    this.controller = controller;
    this.uploadData = uploadAllDataBean;
}

@Override
public void accept(@NonNull final BaseBean baseBean) throws Exception {
    if (baseBean.noError()) {
        int i = BookDbManager.getInstance().delUploadData(this.uploadData);
        // Other return values from delUploadData produce no callback.
        if (i == 0) {
            controller.callback.onUploadFinish();
        }
    } else {
        controller.callback.onUploadError();
    }
}
}
