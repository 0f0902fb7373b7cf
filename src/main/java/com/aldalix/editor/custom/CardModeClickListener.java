/*
 * Click handler for the card-mode entry: it reports the choice through clickCardMode and then
 * closes the popup it was built for.
 */
package com.aldalix.editor.custom;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CardModeClickListener extends SafeClickListener {
    final BookInfoPopupWindow popup;
    final BookInfoPopupWindow.BookInfoMenuListener listener;

    CardModeClickListener(BookInfoPopupWindow bookInfoPopupWindow, BookInfoPopupWindow.BookInfoMenuListener bookInfoMenuListener) {
        popup = bookInfoPopupWindow;
        listener = bookInfoMenuListener;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // The callback runs before dismiss, so the popup is still showing while the listener
        // reacts.
        listener.clickCardMode();
        popup.dismiss();
    }
}
