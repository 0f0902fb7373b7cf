/*
 * Dialog cancel button on the create screen. It dismisses the dialog held by DialogHelper and does
 * nothing else.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class CreateDialogDismissClick extends SafeClickListener {
    final CreateActivity activity;

    CreateDialogDismissClick(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        DialogHelper.getInstance().dismissCDialog();
    }
}
