/*
 * Handles the server reply to an upload. On success it deletes the uploaded local data and, if
 * that delete returns 0, posts a finish callback; on a server error it posts an error callback.
 */
package com.aldalix.editor.database;

import android.os.Handler;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class DeleteUploadConsumer implements Consumer<BaseBean> {
    final UploadAllDataBean uploadBean;
    final UploadManager presenter;

    DeleteUploadConsumer(UploadManager presenter, UploadAllDataBean uploadBean) {
        this.presenter = presenter;
        this.uploadBean = uploadBean;
    }

    @Override
    public void accept(@NonNull BaseBean baseBean) throws Exception {
        if (baseBean.noError()) {
            //删除本地的数据
            if (BookDbManager.getInstance().delUploadData(uploadBean) == 0) {
                // The no-argument Handler binds to the looper of the thread running accept, so
                // that thread must have one, and the callback runs later on that looper.
                new Handler().post(new UploadDataFinishRunnable(this));
            }
        } else {
            new Handler().post(new UploadDataErrorRunnable(this));
        }
    }
}
