/*
 * Sends a tap on the random-name screen's back button to the normal back handling.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class RandomNameBackClickListener extends SafeClickListener {
    final RandomNameActivity activity;

    RandomNameBackClickListener(RandomNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.onBackPressed();
    }
}
