/*
 * Success consumer for a cover save request in ChangeBookCoverActivity; it receives the response
 * BaseBean and takes no action on it.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class CoverSaveConsumer implements Consumer<BaseBean> {
    final ChangeBookCoverActivity activity;

    CoverSaveConsumer(ChangeBookCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean bean) throws Exception {
    }
}
