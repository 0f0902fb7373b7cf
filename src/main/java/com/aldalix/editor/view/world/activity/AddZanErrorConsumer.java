/*
 * Error handler for a like request: prints the throwable and shows a toast asking the user to
 * check the network.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * A like that did not reach the server.
 */
class AddZanErrorConsumer implements Consumer<Throwable> {
    final MyWorldDetailsActivity activity;

    AddZanErrorConsumer(MyWorldDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.showShort("点赞失败，请检查网络");
    }
}
