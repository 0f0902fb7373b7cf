/*
 * Sends a tap on the settings screen's back button to the normal back handling.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CreateSetBackClickListener extends SafeClickListener {
    final CreateSetActivity activity;

    CreateSetBackClickListener(CreateSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.onBackPressed();
    }
}
