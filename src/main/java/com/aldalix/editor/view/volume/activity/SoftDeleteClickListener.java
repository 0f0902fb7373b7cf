/*
 * Forwards a click to the activity's softDelChapter for one list position.
 */
package com.aldalix.editor.view.volume.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class SoftDeleteClickListener extends SafeClickListener {

    final MuLuItemChildClickListener owner;
    /**
     * Fixed when the listener is built, so it names the row as it stood at that time.
     */
    final int position;

    SoftDeleteClickListener(MuLuItemChildClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        owner.activity.softDelChapter(position);
    }
}
