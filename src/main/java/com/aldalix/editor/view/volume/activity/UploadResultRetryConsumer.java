/*
 * Result consumer for an upload call. If the response is null or noError() returns false, it
 * stores the UploadAllDataBean given at construction through
 * insertOrReplaceUploadEditChapter678Data; otherwise it does nothing.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadResultRetryConsumer implements Consumer<BaseBean> {
    final VolumeRecoveryActivity activity;
    final UploadAllDataBean bean;

    UploadResultRetryConsumer(VolumeRecoveryActivity activity, UploadAllDataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void accept(@NonNull BaseBean response) throws Exception {
        // Short-circuit order matters: checking null first keeps noError() from being invoked on
        // null.
        if (response == null || !response.noError()) {
            BookDbManager.getInstance().insertOrReplaceUploadEditChapter678Data(bean);
        }
    }
}
