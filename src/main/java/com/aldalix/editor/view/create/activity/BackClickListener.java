/*
 * Routes a click, delivered through SafeClickListener's onNoDoubleClick callback, to the publish
 * screen's onBackPressed.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class BackClickListener extends SafeClickListener {
    final PublishContentsActivity activity;

    BackClickListener(PublishContentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.onBackPressed();
    }
}
