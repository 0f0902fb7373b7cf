/*
 * Delayed task that makes the comment screen's bottom bar visible, reaching the activity through
 * its CommentDismissListener2.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class ShowBottomRunnable implements Runnable {
    final CommentDismissListener2 outer;
    ShowBottomRunnable(CommentDismissListener2 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.llBottomview.setVisibility(View.VISIBLE);
    }
}
