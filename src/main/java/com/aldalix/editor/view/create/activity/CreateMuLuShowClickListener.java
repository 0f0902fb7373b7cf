package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * Calls access$3400 with true; CreateMuLuHideClickListener makes the same call with false.
 */
class CreateMuLuShowClickListener extends SafeClickListener {
    final CreateMuLuActivity activity;

    CreateMuLuShowClickListener(CreateMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        CreateMuLuActivity.access$3400(activity, true);
    }
}
