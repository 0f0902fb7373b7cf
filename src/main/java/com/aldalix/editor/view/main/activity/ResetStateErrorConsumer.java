/*
 * On an RxJava error, clears the red-dot state: it zeroes unreadMsgCount, sets
 * AppConfig.enabledFlag, redraws the red point, and then prints the stack trace.
 */
package com.aldalix.editor.view.main.activity;

import com.aldalix.editor.app.AppConfig;

import io.reactivex.functions.Consumer;

/**
 * 清除红点
 */

class ResetStateErrorConsumer implements Consumer<Throwable> {
    final MainActivity activity;

    ResetStateErrorConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        activity.unreadMsgCount = 0;
        AppConfig.enabledFlag = true;
        activity.refreshRedPoint();
        e.printStackTrace();
    }
}
