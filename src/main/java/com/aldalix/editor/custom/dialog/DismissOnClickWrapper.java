/*
 * Wraps an optional click listener so each click first runs it, when one was given, and then
 * always dismisses the MessageDialog.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

class DismissOnClickWrapper implements View.OnClickListener {

    final MessageDialog dialog;
    final View.OnClickListener clickListener;

    DismissOnClickWrapper(MessageDialog dialog, View.OnClickListener clickListener) {
        this.dialog = dialog;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // A null listener is allowed, so the wrapper can serve as a plain dismiss button.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        dialog.dismiss();
    }

}
