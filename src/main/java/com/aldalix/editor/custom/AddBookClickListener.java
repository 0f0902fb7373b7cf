/*
 * Passes a click on the popup's add-book entry to the shared menu listener through
 * SafeClickListener's onNoDoubleClick callback, then closes the popup.
 */
package com.aldalix.editor.custom;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class AddBookClickListener extends SafeClickListener {
    final AddMenuPopupWindow dialog;
    final AddMenuPopupWindow.OnAddMenuClickListener listener;

    AddBookClickListener(AddMenuPopupWindow dialog, AddMenuPopupWindow.OnAddMenuClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The listener runs before dismiss, so it is called while the popup is still showing.
        listener.clickAddBook();
        dialog.dismiss();
    }
}
