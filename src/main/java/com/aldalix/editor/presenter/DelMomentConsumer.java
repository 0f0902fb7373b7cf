/*
 * Turns the response to a moment delete request into a view callback. A non-null, error-free
 * response reports success with the moment id. Anything else, including a null response, calls
 * delMomentNetError.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class DelMomentConsumer implements Consumer<BaseBean> {
    final MomentPresenter presenter;
    final int momentId;

    DelMomentConsumer(MomentPresenter presenter, int momentId) {
        this.presenter = presenter;
        this.momentId = momentId;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        if (baseBean != null && baseBean.noError()) {
            // 删除成功
            presenter.view.delMomentNetSuccess(momentId);
        } else {
            presenter.view.delMomentNetError();
        }
    }
}
