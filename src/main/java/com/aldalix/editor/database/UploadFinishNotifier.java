/*
 * Success handler for one stored upload record: an error-free response deletes that record locally
 * and calls onUploadFinish only when delUploadData returns 0, while a server error calls
 * onUploadError.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadFinishNotifier implements Consumer<BaseBean>{
final UploadAllDataBean uploadData;
final UploadManager controller;

UploadFinishNotifier(final UploadManager controller,
                     final UploadAllDataBean uploadAllDataBean) {
        this.controller = controller;
        this.uploadData = uploadAllDataBean;
        }

@Override
public void accept(@NonNull final BaseBean baseBean) throws Exception {
        if (baseBean.noError()) {
        int i = BookDbManager.getInstance().delUploadData(this.uploadData);
        // Any non-zero result from delUploadData ends here with no callback at all.
        if (i == 0) {
        controller.callback.onUploadFinish();
        }
        } else {
        controller.callback.onUploadError();
        }
        }
}
