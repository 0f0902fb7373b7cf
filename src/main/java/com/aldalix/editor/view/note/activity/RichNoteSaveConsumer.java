/*
 * Closes the rich-note content screen after a save only when the server reports no error and
 * finishOnSuccess is set; in every other case the reply leaves the screen open.
 */
package com.aldalix.editor.view.note.activity;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class RichNoteSaveConsumer implements Consumer<BaseBean> {

    final RichNoteContentActivity activity;

    final boolean finishOnSuccess;

    RichNoteSaveConsumer(RichNoteContentActivity activity, boolean b) {
        this.activity = activity;
        finishOnSuccess = b;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean.noError() && finishOnSuccess) {
            activity.onBackPressed();
        }
    }
}
