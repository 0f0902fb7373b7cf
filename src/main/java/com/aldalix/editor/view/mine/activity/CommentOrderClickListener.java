/*
 * Click handler that switches CommentActivity to order type 1, refreshes the order controls and
 * reloads the comments.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CommentOrderClickListener extends SafeClickListener {

    final CommentActivity activity;

    CommentOrderClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The order type is set before the reload so the new request is built with the new
        // ordering.
        activity.orderType = 1;
        activity.setOrderTypeChange();
        activity.loadComments(true);
    }
}
