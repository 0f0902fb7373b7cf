package com.aldalix.editor.view.note.activity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.base.bean.BaseBean;

import java.io.IOException;

import io.reactivex.functions.Consumer;

/**
 * Closes the screen when asked to; an edit the server refuses is queued for upload first, as a
 * failed request is.
 */
class AddNoteSaveConsumer implements Consumer<BaseBean> {

    final AddNoteActivity activity;

    final boolean finishOnSuccess;

    final AddNoteColorErrorConsumer onRefused;

    AddNoteSaveConsumer(AddNoteActivity activity, boolean bool, AddNoteColorErrorConsumer onRefused) {
        this.activity = activity;
        finishOnSuccess = bool;
        this.onRefused = onRefused;
    }

    @Override
    public void accept(BaseBean o) throws Exception {
        if (!o.noError()) {
            onRefused.accept(new IOException(o.getMsg()));
            return;
        }
        if (finishOnSuccess) {
            if (activity.etNoteContent != null) {
                KeyboardUtils.hideSoftInput(activity.etNoteContent);
            }
            activity.onBackPressed();
        }
    }
}
