/*
 * Back button handler for MasterWorldCommentActivity: the click, delivered through
 * SafeClickListener's onNoDoubleClick hook, runs the activity's onBackPressed.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class MasterWorldCommentBackClickListener extends SafeClickListener {
    final MasterWorldCommentActivity activity;

    MasterWorldCommentBackClickListener(MasterWorldCommentActivity masterWorldCommentActivity) {
        activity = masterWorldCommentActivity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.onBackPressed();
    }
}
