/*
 * Closes the random-name screen through the normal back handling when its back button is tapped.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CreateRandomNameBackClickListener extends SafeClickListener {
    final CreateRandomNameActivity activity;

    CreateRandomNameBackClickListener(CreateRandomNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.onBackPressed();
    }
}
