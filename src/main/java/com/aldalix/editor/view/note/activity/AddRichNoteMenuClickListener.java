/*
 * Opens the share dialog on a debounced menu click; the click does nothing while shareDialog is
 * still null.
 */
package com.aldalix.editor.view.note.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class AddRichNoteMenuClickListener extends SafeClickListener {

    final AddRichNoteActivity activity;

    AddRichNoteMenuClickListener(AddRichNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (activity.shareDialog != null) {
            activity.shareDialog.show();
        }
    }
}
