/*
 * Click handler that opens SubmitFeedbackActivity and expects a result back.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class FeedbackSubmitClickListener2 extends SafeClickListener {
    final FeedbackActivity activity;

    FeedbackSubmitClickListener2(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The activity's onActivityResult receives 1009 as the request code for this launch, and
        // the two must match for the result to be recognized.
        this.activity.startActivityForResult(new Intent(this.activity.currentActivity, SubmitFeedbackActivity.class), 1009);
    }
}
