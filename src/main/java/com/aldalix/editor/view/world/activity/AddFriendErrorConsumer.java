/*
 * Error handler for the add-friend network stream. It shows a short toast saying the network
 * failed and the add did not go through, then prints the stack trace.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

class AddFriendErrorConsumer implements Consumer<Throwable> {

    final AddFriendActivity activity;

    AddFriendErrorConsumer(AddFriendActivity addFriendActivity) {
        this.activity = addFriendActivity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("网络异常，添加失败");
        throwable.printStackTrace();
    }
}
