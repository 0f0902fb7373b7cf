/*
 * Stores a general upload record through insertUploadData when the server reply reports an error;
 * a reply without an error stores nothing.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

class UploadResultConsumer implements io.reactivex.functions.Consumer<BaseBean> {

    final VolumeMuLuActivity activity;
    final UploadAllDataBean uploadBean;

    UploadResultConsumer(VolumeMuLuActivity activity, UploadAllDataBean uploadBean) {
        this.activity = activity;
        this.uploadBean = uploadBean;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull BaseBean baseBean) throws Exception {
        // The reply is dereferenced directly, unlike UploadEditChapterConsumer, which first checks
        // for null.
        if (!baseBean.noError()) {
            BookDbManager.getInstance().insertUploadData(uploadBean);
        }
    }
}
