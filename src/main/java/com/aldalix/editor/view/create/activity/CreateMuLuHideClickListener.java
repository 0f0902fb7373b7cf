/*
 * Passes false to `CreateMuLuActivity.updateTabState` on each click.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * Shows the recycle tab; CreateMuLuShowClickListener shows the chapter tab.
 */
class CreateMuLuHideClickListener extends SafeClickListener {
    final CreateMuLuActivity activity;

    CreateMuLuHideClickListener(CreateMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // False selects the recycle tab; the show listener passes true.
        activity.updateTabState(false);
    }
}
