/*
 * Click handler for the create-book entry: it calls clickCreateBook and then closes the add-book
 * popup it was built for.
 */
package com.aldalix.editor.custom;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CreateBookClickListener extends SafeClickListener {
     final AddBookPopupWindow popup;
     final AddBookPopupWindow.AddBookMenuListener listener;

     CreateBookClickListener(AddBookPopupWindow addBookPopupWindow, AddBookPopupWindow.AddBookMenuListener addBookMenuListener) {
         popup = addBookPopupWindow;
         listener = addBookMenuListener;
    }

    @Override
    public void onNoDoubleClick(View v) {
        listener.clickCreateBook();

        // Dismiss comes after the callback, so the listener runs while the menu is still showing.
        popup.dismiss();
    }
}
