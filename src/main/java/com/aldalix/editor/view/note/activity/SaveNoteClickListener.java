/*
 * Click handler that calls RichNoteContentActivity.saveNote(true), whereas the auto-save timer
 * passes false.
 */
package com.aldalix.editor.view.note.activity;

import android.view.View;

class SaveNoteClickListener implements View.OnClickListener {
    final RichNoteContentActivity activity;

    SaveNoteClickListener(RichNoteContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.saveNote(true);
    }
}
