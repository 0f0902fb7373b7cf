/*
 * Network-failure callback for sending the retrieval code: it shows a short send-failed toast and
 * prints the stack trace.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

class RetrieveSendFailureConsumer implements Consumer<Throwable> {
    final RetrieveActivity activity;

    RetrieveSendFailureConsumer(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showShort("发送失败~");
        throwable.printStackTrace();
    }
}
