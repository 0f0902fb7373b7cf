/*
 * On click, closes the MessageDialog it was built with; the dialog is fixed at construction, so
 * each dialog needs its own listener.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.view.View;

import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.listener.SafeClickListener;

class MessageDialogDismissClickListener extends SafeClickListener {
    final NewCreateFragment fragment;
    final MessageDialog dialog;
    MessageDialogDismissClickListener(NewCreateFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onNoDoubleClick(View view) {
        dialog.dismiss();
    }
}
