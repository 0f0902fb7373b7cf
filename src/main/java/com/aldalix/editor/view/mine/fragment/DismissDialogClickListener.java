/*
 * Closes the dialog currently held by the shared DialogHelper instance when the bound view is
 * clicked, whichever dialog that is.
 */
package com.aldalix.editor.view.mine.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class DismissDialogClickListener extends SafeClickListener {

    final DevBookShelfFragment fragment;

    DismissDialogClickListener(DevBookShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        DialogHelper.getInstance().dismissCDialog();
    }

}
