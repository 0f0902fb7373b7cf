/*
 * Runnable that opens the soft keyboard for the input field given at construction, for posting to
 * a Handler once a dialog is shown.
 */
package com.aldalix.editor.view.volume.activity;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

class ShowSoftInputRunnable implements Runnable {
    final VolumeMuLuActivity activity;
    final EditText inputView;

    ShowSoftInputRunnable(VolumeMuLuActivity activity, EditText inputView) {
        this.activity = activity;
        this.inputView = inputView;
    }

    @Override
    public void run() {
        KeyboardUtils.showSoftInput(inputView);
    }
}
