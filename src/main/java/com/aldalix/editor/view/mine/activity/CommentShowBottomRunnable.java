package com.aldalix.editor.view.mine.activity;

import android.view.View;

/**
 * Shows the bottom input bar again once the reply dialog has closed.
 */
class CommentShowBottomRunnable implements Runnable {
    final CommentDismissListener2 outer;

    CommentShowBottomRunnable(CommentDismissListener2 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // The bar is reached through the dismiss listener's activity; this only ever makes it
        // visible.
        outer.activity.llBottomview.setVisibility(View.VISIBLE);
    }
}
