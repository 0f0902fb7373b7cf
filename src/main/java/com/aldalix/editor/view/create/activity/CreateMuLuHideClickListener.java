package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * Calls access$3400 with false; CreateMuLuShowClickListener makes the same call with true.
 */
class CreateMuLuHideClickListener extends SafeClickListener {
    final CreateMuLuActivity activity;

    CreateMuLuHideClickListener(CreateMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        CreateMuLuActivity.access$3400(activity, false);
    }
}
