/*
 * Makes a click act like the back key in `CreateMuLuActivity`, so any `onBackPressed` override
 * there runs too.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CreateMuLuBackClickListener extends SafeClickListener {
    final CreateMuLuActivity activity;

    CreateMuLuBackClickListener(CreateMuLuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.onBackPressed();
    }
}
