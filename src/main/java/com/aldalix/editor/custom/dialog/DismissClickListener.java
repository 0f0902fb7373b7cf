/*
 * Runs the wrapped click listener, if one was given, and then always dismisses the
 * AlertDialogBuilder, so every click on the view closes the dialog.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

/**
 * 类描述：通用对话框OnclickListener
 */
class DismissClickListener implements View.OnClickListener {
    final AlertDialogBuilder dialog;
    final View.OnClickListener listener;

    DismissClickListener(AlertDialogBuilder dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        dialog.dismiss();
    }
}
