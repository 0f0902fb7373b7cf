/*
 * Runnable that, when run, stops any animation on the host activity's top blur view, makes that
 * view invisible, then calls showBlurView(false).
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

class HideBlurTask implements Runnable {
    final UpdateBookConsumer host;

    HideBlurTask(UpdateBookConsumer updateBookConsumer) {
        host = updateBookConsumer;
    }

    @Override
    public void run() {
        host.activity.topBlurView.clearAnimation();
        host.activity.topBlurView.setVisibility(View.INVISIBLE);
        host.activity.showBlurView(false);
    }
}
