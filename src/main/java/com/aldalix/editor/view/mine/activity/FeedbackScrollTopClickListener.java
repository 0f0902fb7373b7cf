/*
 * Click handler for the scroll-to-top button: it animates the feedback list back to row 0, after
 * which the scroll listener hides the button.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class FeedbackScrollTopClickListener extends SafeClickListener {
    final FeedbackActivity activity;

    FeedbackScrollTopClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        this.activity.rvFeedback.smoothScrollToPosition(0);
    }
}
