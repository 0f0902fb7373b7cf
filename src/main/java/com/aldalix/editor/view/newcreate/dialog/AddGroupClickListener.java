/*
 * Click handler for the dialog's add-group button. It asks the dialog's callback to show the add
 * dialog, and does nothing when the callback is null.
 */
package com.aldalix.editor.view.newcreate.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class AddGroupClickListener extends SafeClickListener {


    final SelGroupDialog dialog;

    AddGroupClickListener(SelGroupDialog selGroupDialog) {
        this.dialog = selGroupDialog;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (dialog.callback != null) {
            dialog.callback.showAddDialog();
        }
    }
}
