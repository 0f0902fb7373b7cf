/*
 * Passes true to `CreateMuLuActivity.updateTabState` on each click.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * Shows the chapter tab; CreateMuLuHideClickListener shows the recycle tab.
 */
class CreateMuLuShowClickListener extends SafeClickListener {
    final CreateMuLuActivity activity;

    CreateMuLuShowClickListener(CreateMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // True selects the chapter tab; the hide listener passes false.
        activity.updateTabState(true);
    }
}
