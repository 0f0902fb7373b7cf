/*
 * Posted with a delay by ReplyDialogDismissListener. It makes the bottom bar visible again,
 * reaching the activity through that listener.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class ShowBottomViewDelayTask implements Runnable {

    final ReplyDialogDismissListener owner;

    ShowBottomViewDelayTask(ReplyDialogDismissListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.llBottomview.setVisibility(View.VISIBLE);
    }
}
