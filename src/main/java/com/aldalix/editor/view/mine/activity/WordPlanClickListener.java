/*
 * Forwards each onNoDoubleClick call from the SafeClickListener base to the word plan activity's
 * submitPlan, whichever view was clicked.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class WordPlanClickListener extends SafeClickListener {
    final WordPlanActivity activity;
    WordPlanClickListener(WordPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.submitPlan();
    }
}
