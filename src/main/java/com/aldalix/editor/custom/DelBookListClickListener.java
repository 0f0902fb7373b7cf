/*
 * Click handler for the delete-list entry: it calls clickDelBookList and then dismisses the
 * book-info popup it was built with.
 */
package com.aldalix.editor.custom;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class DelBookListClickListener extends SafeClickListener {
     final BookInfoPopupWindow popup;
     final BookInfoPopupWindow.BookInfoMenuListener listener;

     DelBookListClickListener(BookInfoPopupWindow bookInfoPopupWindow, BookInfoPopupWindow.BookInfoMenuListener bookInfoMenuListener) {
        popup = bookInfoPopupWindow;
        listener = bookInfoMenuListener;
    }

    @Override
    public void onNoDoubleClick(View v) {

        listener.clickDelBookList();
        // Dismiss follows the callback, so the menu is still open while the listener runs.
        popup.dismiss();
    }
}
