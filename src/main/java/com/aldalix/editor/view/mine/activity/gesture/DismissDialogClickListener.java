/*
 * Click handler for the phone-code dialog's cancel button. It closes the dialog currently held by
 * the shared DialogHelper singleton.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class DismissDialogClickListener extends SafeClickListener {

    private final GestureLoginActivity activity;

    DismissDialogClickListener(GestureLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        DialogHelper.getInstance().dismissCDialog();
    }

}
