/*
 * Error handler for an upload call. When the call throws, it passes the UploadAllDataBean captured
 * at construction to BookDbManager's insertOrReplaceUploadEditChapter678Data, then prints the
 * stack trace; the activity field is not read.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadFailConsumer implements Consumer<Throwable> {
    final VolumeRecoveryActivity activity;
    final UploadAllDataBean bean;

    UploadFailConsumer(VolumeRecoveryActivity activity, UploadAllDataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        BookDbManager.getInstance().insertOrReplaceUploadEditChapter678Data(bean);
        throwable.printStackTrace();
    }
}
