/*
 * Click handler in CreateActivity whose onNoDoubleClick closes the dialog that DialogHelper
 * manages through dismissCDialog.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class DismissCDialogClickListener extends SafeClickListener {
    final CreateActivity activity;

    DismissCDialogClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        DialogHelper.getInstance().dismissCDialog();
    }
}
