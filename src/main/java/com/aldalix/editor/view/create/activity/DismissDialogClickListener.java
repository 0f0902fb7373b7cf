/*
 * Cancel handler for the quick-input delete dialog. It only closes the dialog held by the
 * DialogHelper singleton and leaves the list and the saved entries untouched.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class DismissDialogClickListener extends SafeClickListener {
    final EditKuaiJieYuActivity activity;

    DismissDialogClickListener(EditKuaiJieYuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        DialogHelper.getInstance().dismissCDialog();
    }
}
