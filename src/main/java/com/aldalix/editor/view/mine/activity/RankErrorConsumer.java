/*
 * Error consumer for the rank list request. It only prints the stack trace, leaving the list and
 * the screen as they were.
 */
package com.aldalix.editor.view.mine.activity;

import io.reactivex.functions.Consumer;

/**
 * 排行榜列表回调异常
 */
class RankErrorConsumer implements Consumer<Throwable> {
    final RankActivity activity;

    RankErrorConsumer(RankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
