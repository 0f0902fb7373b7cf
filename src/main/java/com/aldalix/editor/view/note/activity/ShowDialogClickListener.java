/*
 * Click handler, run through SafeClickListener's onNoDoubleClick, that shows the rich note's share
 * dialog and does nothing while shareDialog is still null.
 */
package com.aldalix.editor.view.note.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ShowDialogClickListener extends SafeClickListener {
    final RichNoteContentActivity activity;

    ShowDialogClickListener(RichNoteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (activity.shareDialog != null) {
            activity.shareDialog.show();
        }
    }
}
