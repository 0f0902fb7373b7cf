package com.aldalix.editor.view.create.fragment;

import com.melreza.editor.RichEditer;

/**
 * A key in the rich editor of the note panel clears the list-style buttons (bullet, todo).
 */
class NoteKeyBoardListener implements RichEditer.OnEditerKeyBordClickListener {
    final BottomRichNoteDialogFragment fragment;

    NoteKeyBoardListener(BottomRichNoteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeyBordClick(boolean clicked) {
        // Called on every key, whatever clicked says.
        fragment.resetTabStates();
    }
}
