/*
 * Handles a failed invite-code bind by showing a short toast saying the bind failed and printing
 * the throwable's stack trace.
 */
package com.aldalix.editor.view.main.fragment;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

class InviteCodeBindErrorConsumer implements Consumer<Throwable> {
    private final MineFragment fragment;

    InviteCodeBindErrorConsumer(MineFragment f) {
        this.fragment = f;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("邀请码绑定失败");
        throwable.printStackTrace();
    }
}
