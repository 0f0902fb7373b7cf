/*
 * Closes the publish chapter-list screen through the normal back handling when its back button is
 * tapped.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class PublishMuLuBackClickListener extends SafeClickListener {
    final PublishMuLuActivity activity;

    PublishMuLuBackClickListener(PublishMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.onBackPressed();
    }
}
