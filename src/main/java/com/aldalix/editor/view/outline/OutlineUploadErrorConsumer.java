/*
 * Handles a failed outline upload. It stores the UploadAllDataBean locally with
 * insertOrReplaceUploadOutlineData and prints the error, so the data stays in the database when
 * the network call fails.
 */
package com.aldalix.editor.view.outline;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.functions.Consumer;

class OutlineUploadErrorConsumer implements Consumer<Throwable> {
    final OutlineNewActivity activity;
    final UploadAllDataBean bean;
    OutlineUploadErrorConsumer(final OutlineNewActivity activity, final UploadAllDataBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        BookDbManager.getInstance().insertOrReplaceUploadOutlineData(bean);
        throwable.printStackTrace();
    }
}
