/*
 * Passes a double-click-guarded tap on to the bottom dialog's callback as a light action.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ReadBottomLightListener extends SafeClickListener {
    final ReadBottomDialog dialog;

    ReadBottomLightListener(ReadBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The callback may be null, in which case the tap is dropped.
        if (dialog.callback != null) {
            dialog.callback.onClickLight();
        }
    }
}
