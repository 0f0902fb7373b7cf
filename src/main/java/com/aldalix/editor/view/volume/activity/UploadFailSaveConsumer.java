/*
 * Failure consumer for an upload call. It stores the UploadAllDataBean it was built with through
 * BookDbManager's insertOrReplaceUploadEditChapter678Data whenever the call errors, then prints
 * the throwable's stack trace, without touching the activity.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadFailSaveConsumer implements Consumer<Throwable> {
    final VolumeRecoveryActivity activity;
    final UploadAllDataBean bean;

    UploadFailSaveConsumer(VolumeRecoveryActivity activity, UploadAllDataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception{
        BookDbManager.getInstance().insertOrReplaceUploadEditChapter678Data(bean);
        throwable.printStackTrace();
    }
}
