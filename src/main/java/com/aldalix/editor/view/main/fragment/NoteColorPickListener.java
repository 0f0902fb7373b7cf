/*
 * Applies a color picked in a dialog to one note row of NoteFragment: it sets the color on the
 * in-memory note, redraws that row, and passes the note's id, color and content to
 * changeNoteColor.
 */
package com.aldalix.editor.view.main.fragment;

import com.aldalix.editor.app.AppUrls;
import com.aldalix.editor.listener.DialogItemSelectListener;

class NoteColorPickListener implements DialogItemSelectListener {
    final int position;
    final NoteFragment noteFragment;

    NoteColorPickListener(NoteFragment noteFragment, int position) {
        this.noteFragment = noteFragment;
        this.position = position;
    }

    @Override
    public void onDialogItemClick(int position) {
        String color = AppUrls.colorArray[position];
        noteFragment.noteList.get(this.position).setColor(color);
        String content = noteFragment.noteList.get(this.position).getContent();
        noteFragment.adapter.notifyItemChanged(this.position);

        String memo_id = String.valueOf(noteFragment.noteList.get(this.position).getMemo_id());
        noteFragment.changeNoteColor(memo_id, color, content);
    }
}
