/*
 * Click handler on the feedback screen that opens MyFeedbackActivity, using the activity's
 * currentActivity field as the Intent context.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class FeedbackMyFeedbackClickListener extends SafeClickListener {
    final FeedbackActivity activity;

    FeedbackMyFeedbackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        this.activity.startActivity(new Intent(this.activity.currentActivity, MyFeedbackActivity.class));
    }
}
