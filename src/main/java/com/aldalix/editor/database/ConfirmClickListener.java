/*
 * Click handler that passes the click on to cancelAddBook of the BookCreator it was built with.
 */
package com.aldalix.editor.database;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ConfirmClickListener extends SafeClickListener {
    final BookCreator dialog;

    ConfirmClickListener(BookCreator dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNoDoubleClick(View v) {
        dialog.cancelAddBook();
    }
}
