/*
 * Consumer of a BaseBean reply for MyWorldDetailsActivity whose accept takes no action, so the
 * reply is dropped whatever it contains.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class DeleteWorldIgnoreConsumer implements Consumer<BaseBean> {

    private final MyWorldDetailsActivity activity;

    DeleteWorldIgnoreConsumer(MyWorldDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {

    }
}
