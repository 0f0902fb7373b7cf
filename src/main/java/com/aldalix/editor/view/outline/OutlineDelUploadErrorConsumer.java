/*
 * Handles a failed upload of an outline deletion. It saves the upload bean into the local database
 * through insertOrReplaceUploadDelSelOutlineData, then prints the error, so the request data is
 * kept locally when the network call fails.
 */
package com.aldalix.editor.view.outline;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class OutlineDelUploadErrorConsumer implements Consumer<Throwable> {
    final OutlineNewActivity activity;
    final UploadAllDataBean bean;

    OutlineDelUploadErrorConsumer(final OutlineNewActivity activity, final UploadAllDataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        BookDbManager.getInstance().insertOrReplaceUploadDelSelOutlineData(bean);
        throwable.printStackTrace();
    }
}
