/*
 * Shows the note content activity's share dialog when its click callback fires, doing nothing
 * while that dialog is null.
 */
package com.aldalix.editor.view.note.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class NoteContentClickListener extends SafeClickListener {
    final NoteContentActivity activity;

    NoteContentClickListener(NoteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (activity.shareDialog != null){
            activity.shareDialog.show();
        }
    }
}
