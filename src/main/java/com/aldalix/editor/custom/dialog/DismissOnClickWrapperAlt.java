/*
 * On every click, runs the wrapped listener if it is non-null and then dismisses the
 * MessageDialog.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

class DismissOnClickWrapperAlt implements View.OnClickListener {

    final MessageDialog dialog;
    final View.OnClickListener clickListener;

    DismissOnClickWrapperAlt(MessageDialog dialog, View.OnClickListener clickListener) {
        this.dialog = dialog;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // Passing null for the listener turns this into a dismiss-only handler.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
        dialog.dismiss();
    }

}
