/*
 * Receives the response to a sort upload and ignores it, so a successful reorder causes no further
 * local change.
 */
package com.aldalix.editor.view.outline;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class OutlineSortSuccessConsumer implements Consumer<BaseBean> {
    final OutlineNewActivity activity;
    OutlineSortSuccessConsumer(final OutlineNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
    }
}
