/*
 * Success callback for a note request from the rich note dialog that calls noError() on the
 * response and ignores its result, changing no state.
 */
package com.aldalix.editor.view.create.fragment;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class NoteBaseBeanConsumer implements Consumer<BaseBean> {
    final BottomRichNoteDialogFragment fragment;

    NoteBaseBeanConsumer(BottomRichNoteDialogFragment bottomRichNoteDialogFragment) {
        fragment = bottomRichNoteDialogFragment;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        baseBean.noError();
    }
}
