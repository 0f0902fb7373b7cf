/*
 * Upload response handler that posts its callbacks through a Handler rather than calling them
 * directly: an error-free response deletes the stored record and posts UploadFinishRunnable only
 * when delUploadData returns 0, and a server error posts UploadErrorRunnable.
 */
package com.aldalix.editor.database;

import android.os.Handler;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadResultHandler implements Consumer<BaseBean> {
final UploadAllDataBean uploadData;
final UploadManager controller;

UploadResultHandler(final UploadManager controller,
                    final UploadAllDataBean uploadAllDataBean) {
    this.controller = controller;
    this.uploadData = uploadAllDataBean;
}

@Override
public void accept(@NonNull final BaseBean baseBean) throws Exception {
    if (baseBean.noError()) {
        int i = BookDbManager.getInstance().delUploadData(this.uploadData);
        if (i == 0) {
            // Each branch builds a new Handler on the current thread, so that thread needs a
            // Looper or the constructor throws.
            final Handler handler = new Handler();
            Runnable runnable = new UploadFinishRunnable(this);
            handler.post(runnable);
        }
    } else {
        final Handler handler = new Handler();
        Runnable runnable = new UploadErrorRunnable(this);
        handler.post(runnable);
    }
}
}
