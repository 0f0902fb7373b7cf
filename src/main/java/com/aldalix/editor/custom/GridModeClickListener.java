/*
 * Click handler for the grid-mode entry, which is visible only when isGridMode was true: it calls
 * clickGridMode and then closes the popup.
 */
package com.aldalix.editor.custom;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class GridModeClickListener extends SafeClickListener {
     final BookInfoPopupWindow popup;
     final BookInfoPopupWindow.BookInfoMenuListener listener;

     GridModeClickListener(BookInfoPopupWindow bookInfoPopupWindow, BookInfoPopupWindow.BookInfoMenuListener bookInfoMenuListener) {
        popup = bookInfoPopupWindow;
        listener = bookInfoMenuListener;
    }

    @Override
    public void onNoDoubleClick(View v) {
        listener.clickGridMode();
        // The menu stays open until the listener callback has finished.
        popup.dismiss();
    }
}
