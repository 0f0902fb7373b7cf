/*
 * Click handler, set on the dialog's top view, that dismisses the SelGroupDialog when tapped.
 */
package com.aldalix.editor.view.newcreate.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CloseDialogClickListener extends SafeClickListener {


    final SelGroupDialog dialog;

    CloseDialogClickListener(SelGroupDialog selGroupDialog) {
        this.dialog = selGroupDialog;
    }

    @Override
    public void onNoDoubleClick(View view) {
        dialog.dismiss();
    }
}
