package com.aldalix.editor.view.create.fragment;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

/**
 * Result of an edit sent from the note panel; the local copy is already saved, so nothing more
 * is done.
 */
class BaseBeanConsumer implements Consumer<BaseBean> {
    final NoteEditDialogFragment fragment;

    BaseBeanConsumer(NoteEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        // The answer is read but not acted on. A rejected edit is not retried from here.
        baseBean.noError();
    }
}
