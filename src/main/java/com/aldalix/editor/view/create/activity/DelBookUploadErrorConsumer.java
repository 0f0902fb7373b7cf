package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.functions.Consumer;

/**
 * A permanent delete that did not reach the server is kept for the next upload.
 */
class DelBookUploadErrorConsumer implements Consumer<Throwable> {
    final DelBookListActivity activity;
    final UploadAllDataBean uploadData;

    DelBookUploadErrorConsumer(DelBookListActivity activity, UploadAllDataBean uploadData) {
        this.activity = activity;
        this.uploadData = uploadData;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Stored for the next upload. The delete is not retried here.
        BookDbManager.getInstance().addUploadDelBookData(uploadData);
        throwable.printStackTrace();
    }
}
