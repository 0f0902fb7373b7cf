/*
 * Routes a debounced click on the add-note screen to a save that closes the screen afterwards:
 * saveNewNote(true) when isEditMode is true, updateNote(true) otherwise.
 */
package com.aldalix.editor.view.note.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class AddNoteClickListener extends SafeClickListener {

    final AddNoteActivity activity;

    AddNoteClickListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        if (activity.isEditMode) {
            activity.saveNewNote(true);
        } else {
            activity.updateNote(true);
        }
    }
}
