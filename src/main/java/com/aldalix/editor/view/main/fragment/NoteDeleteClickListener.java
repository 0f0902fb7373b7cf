/*
 * Confirm button of the delete dialog built in NoteItemChildClickListener; it deletes the note at
 * the stored position through the fragment.
 */
package com.aldalix.editor.view.main.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class NoteDeleteClickListener extends SafeClickListener {
    final NoteItemChildClickListener parent;
    /**
     * Position captured when the dialog was shown, and used for the delete as it stands.
     */
    final int position;

    NoteDeleteClickListener(NoteItemChildClickListener parent,int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View view) {
        parent.fragment.deleteNoteAt(position);
    }
}
