/*
 * Debounced click handler that moves focus to the bind screen's password field and then opens the
 * picture-check dialog.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class BindFocusPwdClickListener extends SafeClickListener {
    final BindPhoneActivity activity;

    BindFocusPwdClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.etPwd.requestFocus();
        activity.showCheckPicDialog();
    }
}
