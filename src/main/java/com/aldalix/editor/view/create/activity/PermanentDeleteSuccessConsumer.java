/*
 * Handles the reply to a permanent book delete. If the reply is null or reports an error, the
 * prepared delete record is stored through addUploadDelBookData so the request is kept locally; a
 * successful reply does nothing.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.base.bean.BaseBean;
import com.aldalix.editor.database.BookDbManager;
import com.aldalix.editor.greendao.bean.UploadAllDataBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class PermanentDeleteSuccessConsumer implements Consumer<BaseBean> {

    final DelBookListActivity activity;
    final UploadAllDataBean uploadData;

    PermanentDeleteSuccessConsumer(DelBookListActivity activity, UploadAllDataBean uploadData) {
        this.activity = activity;
        this.uploadData = uploadData;
    }

    @Override
    public void accept(@NonNull BaseBean result) throws Exception {
        if (result == null || !result.noError()) {
            BookDbManager.getInstance().addUploadDelBookData(uploadData);
        }
    }
}
