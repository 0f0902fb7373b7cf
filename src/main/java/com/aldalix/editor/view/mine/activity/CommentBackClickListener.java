/*
 * Debounced click handler that only runs the comment screen's normal back handling, the same path
 * the system back key takes.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CommentBackClickListener extends SafeClickListener {
    final CommentActivity activity;

    CommentBackClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.onBackPressed();
    }
}
