/*
 * Task that CommentDismissListener posts to make the comment screen's bottom bar visible again
 * after the dialog closes.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class ShowBottomViewTask implements Runnable {
    final CommentDismissListener outer;
    ShowBottomViewTask(CommentDismissListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.llBottomview.setVisibility(View.VISIBLE);
    }
}
