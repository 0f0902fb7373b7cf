/*
 * Success handler for an upload request that checks the server's reply. If the BaseBean reports an
 * error, the captured UploadAllDataBean is inserted locally through BookDbManager; a reply without
 * an error stores nothing.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadResultConsumer3 implements Consumer<BaseBean> {
    final VolumeManageActivity activity;
    final UploadAllDataBean bean;

    UploadResultConsumer3(VolumeManageActivity volumeManageActivity, UploadAllDataBean uploadAllDataBean) {
        this.activity = volumeManageActivity;
        this.bean = uploadAllDataBean;
    }

    @Override
    public void accept(@NonNull BaseBean baseBean) throws Exception {
        // This covers replies that arrive but carry an error. Failures of the request itself go to
        // the subscriber's error consumer, not here.
        if (!baseBean.noError()) {
            BookDbManager.getInstance().insertUploadData(this.bean);
        }
    }
}
