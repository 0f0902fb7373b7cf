/*
 * Handles the server reply for one stored upload record: without an error it removes the record
 * locally and reports finish only if delUploadData returns 0, otherwise it reports an upload
 * error.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadFinishNotifierAlt implements Consumer<BaseBean> {
final UploadAllDataBean uploadData;
final UploadManager controller;

UploadFinishNotifierAlt(final UploadManager controller,
                        final UploadAllDataBean uploadAllDataBean) {
        this.controller = controller;
        this.uploadData = uploadAllDataBean;
        }

@Override
public void accept(@NonNull final BaseBean baseBean) throws Exception {
        if (baseBean.noError()) {
        int i = BookDbManager.getInstance().delUploadData(this.uploadData);
        // A non-zero delete result triggers neither onUploadFinish nor onUploadError.
        if (i == 0) {
        controller.callback.onUploadFinish();
        }
        } else {
        controller.callback.onUploadError();
        }
        }
}
