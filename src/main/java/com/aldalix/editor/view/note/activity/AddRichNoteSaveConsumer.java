/*
 * Closes the rich-note screen after a save only when the server reports no error and
 * finishOnSuccess is set; in every other case the reply leaves the screen open.
 */
package com.aldalix.editor.view.note.activity;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class AddRichNoteSaveConsumer implements Consumer<BaseBean> {

    final AddRichNoteActivity activity;

    final boolean finishOnSuccess;

    AddRichNoteSaveConsumer(AddRichNoteActivity activity, boolean z) {
        this.activity = activity;
        finishOnSuccess = z;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {

        if (baseBean.noError() && finishOnSuccess) {
            activity.onBackPressed();
        }
    }
}
