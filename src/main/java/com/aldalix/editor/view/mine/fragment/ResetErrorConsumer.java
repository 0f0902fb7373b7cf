/*
 * RxJava error consumer that shows a short reset-failed toast and then prints the throwable's
 * stack trace.
 */
package com.aldalix.editor.view.mine.fragment;

import com.blankj.utilcode.util.ToastUtils;

class ResetErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {

    final DevBookShelfFragment fragment;

    ResetErrorConsumer(DevBookShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("重置失败");
        throwable.printStackTrace();
    }

}
