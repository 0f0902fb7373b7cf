/*
 * Result handler for an upload call. A null response, or one whose noError() is false, sends the
 * captured UploadAllDataBean to insertOrReplaceUploadEditChapter678Data; an error-free response
 * leaves storage untouched.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadResultConsumer2 implements Consumer<BaseBean> {
    final VolumeRecoveryActivity activity;
    final UploadAllDataBean bean;

    UploadResultConsumer2(VolumeRecoveryActivity activity, UploadAllDataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void accept(@NonNull BaseBean response) throws Exception {
        // The null test runs first, so noError() is never called on a null response.
        if (response == null || !response.noError()) {
            BookDbManager.getInstance().insertOrReplaceUploadEditChapter678Data(bean);
        }
    }
}
