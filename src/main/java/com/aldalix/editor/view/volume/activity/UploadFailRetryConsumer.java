/*
 * Error handler for an upload call. On a thrown error, the UploadAllDataBean given to the
 * constructor goes to BookDbManager's insertOrReplaceUploadEditChapter678Data before the stack
 * trace is printed; the stored activity is unused here.
 */
package com.aldalix.editor.view.volume.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadFailRetryConsumer implements Consumer<Throwable> {
    final VolumeRecoveryActivity activity;
    final UploadAllDataBean bean;

    UploadFailRetryConsumer(VolumeRecoveryActivity activity, UploadAllDataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        BookDbManager.getInstance().insertOrReplaceUploadEditChapter678Data(bean);
        throwable.printStackTrace();
    }
}
