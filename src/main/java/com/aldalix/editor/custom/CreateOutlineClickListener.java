/*
 * Click handler for the create-outline entry: it calls clickCreateOutline on the listener and then
 * dismisses the add-book popup.
 */
package com.aldalix.editor.custom;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CreateOutlineClickListener extends SafeClickListener {
    final AddBookPopupWindow popup;
    final AddBookPopupWindow.AddBookMenuListener listener;

    CreateOutlineClickListener(AddBookPopupWindow addBookPopupWindow, AddBookPopupWindow.AddBookMenuListener addBookMenuListener) {
        popup = addBookPopupWindow;
        listener = addBookMenuListener;
    }

    @Override
    public void onNoDoubleClick(View v) {
        listener.clickCreateOutline();
        // Closing happens only after the listener returns, and it happens whatever the listener
        // did.
        popup.dismiss();
    }
}
