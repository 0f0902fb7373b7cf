/*
 * On click, dismisses the dialog that DialogHelper holds as its current dialog.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class CancelDialogClickListener extends SafeClickListener {
    final NewCreateFragment fragment;
    CancelDialogClickListener(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onNoDoubleClick(View v) {
        DialogHelper.getInstance().dismissCDialog();
    }
}
