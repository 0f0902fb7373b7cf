/*
 * Click handler that closes whatever dialog the shared DialogHelper instance is showing, using
 * dismissCDialog.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class DismissDialogClickListener2 extends SafeClickListener {

    final GestureCheckActivity activity;

    DismissDialogClickListener2(GestureCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        DialogHelper.getInstance().dismissCDialog();
    }
}
