/*
 * Click handler for the export entry, which is visible only in grid mode: it calls clickExportBook
 * and then closes the popup.
 */
package com.aldalix.editor.custom;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ExportBookClickListener extends SafeClickListener {
    final BookInfoPopupWindow popup;
    final BookInfoPopupWindow.BookInfoMenuListener listener;

    ExportBookClickListener(BookInfoPopupWindow bookInfoPopupWindow, BookInfoPopupWindow.BookInfoMenuListener bookInfoMenuListener) {
        popup = bookInfoPopupWindow;
        listener = bookInfoMenuListener;
    }

    @Override
    public void onNoDoubleClick(View v) {
        listener.clickExportBook();
        // The popup is dismissed only after the listener call returns.
        popup.dismiss();
    }
}
