package com.aldalix.editor.view.note.activity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

/**
 * Closes the screen when asked to; the result of noError is ignored, so a server error still
 * closes it.
 */
class AddNoteSaveConsumer implements Consumer<BaseBean> {

    final AddNoteActivity activity;

    final boolean finishOnSuccess;

    AddNoteSaveConsumer(AddNoteActivity activity, boolean bool) {
        this.activity = activity;
        finishOnSuccess = bool;
    }

    @Override
    public void accept(BaseBean o) throws Exception {
        // The return value is discarded here.
        o.noError();
        if (finishOnSuccess) {
            if (activity.etNoteContent != null) {
                KeyboardUtils.hideSoftInput(activity.etNoteContent);
            }
            activity.onBackPressed();
        }
    }
}
