/*
 * Handles a click by calling the listener's clickImportBook and then dismissing the popup;
 * SafeClickListener drops repeat clicks arriving within its interval.
 */
package com.aldalix.editor.custom;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ImportBookClickListener extends SafeClickListener {

    final AddMenuPopupWindow dialog;
    final AddMenuPopupWindow.OnAddMenuClickListener listener;

    ImportBookClickListener(AddMenuPopupWindow dialog, AddMenuPopupWindow.OnAddMenuClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onNoDoubleClick(View v) {
        listener.clickImportBook();
        dialog.dismiss();
    }
}
