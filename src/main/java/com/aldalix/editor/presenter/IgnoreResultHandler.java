/*
 * Success consumer for MomentPresenter requests whose reply is discarded. accept does nothing, so
 * neither the reply's content nor any error code it carries reaches the view.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class IgnoreResultHandler implements Consumer<BaseBean> {
    final MomentPresenter presenter;

    IgnoreResultHandler(MomentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseBean friendCircleMovementsBeanBaseBean) throws Exception {

    }

}
