/*
 * Click handler for the import entry, which is shown in both modes: it calls clickImportBook and
 * then dismisses the popup.
 */
package com.aldalix.editor.custom;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ImportBookClickListener2 extends SafeClickListener {
    final BookInfoPopupWindow popup;
    final BookInfoPopupWindow.BookInfoMenuListener listener;

    ImportBookClickListener2(BookInfoPopupWindow bookInfoPopupWindow, BookInfoPopupWindow.BookInfoMenuListener bookInfoMenuListener) {
        popup = bookInfoPopupWindow;
        listener = bookInfoMenuListener;
    }

    @Override
    public void onNoDoubleClick(View v) {
        listener.clickImportBook();
        // Dismissing after the callback keeps the popup showing while the listener handles the
        // import choice.
        popup.dismiss();
    }
}
