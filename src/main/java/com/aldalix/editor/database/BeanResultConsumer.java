/*
 * Continues a LoginManager flow: whatever BaseBean arrives, it asks the presenter to fetch a sign
 * for the type stored at construction.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.base.bean.BaseBean;

import io.reactivex.functions.Consumer;

class BeanResultConsumer implements Consumer<BaseBean> {
    final int type;
    final LoginManager presenter;

    BeanResultConsumer(LoginManager presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void accept(BaseBean baseBean) throws Exception {
        // The bean's contents, including any error flag, are not inspected, so every emitted
        // result triggers fetchSign.
        presenter.fetchSign(type);
    }
}
