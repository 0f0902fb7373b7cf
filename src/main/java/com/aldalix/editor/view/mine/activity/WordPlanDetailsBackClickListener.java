/*
 * Debounced back handler that opens WordPlanActivity with a new intent. It calls neither finish
 * nor onBackPressed, so this handler itself leaves the details screen open.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class WordPlanDetailsBackClickListener extends SafeClickListener {
    final WordPlanDetailsActivity activity;

    WordPlanDetailsBackClickListener(WordPlanDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.startActivity(new Intent(activity.currentActivity, WordPlanActivity.class));
    }
}
