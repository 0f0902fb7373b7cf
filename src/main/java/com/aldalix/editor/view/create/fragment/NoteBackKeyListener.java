package com.aldalix.editor.view.create.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back key on the rich note panel: while a note is open it is saved and the list comes back, as
 * the back button does; on the list, back closes the panel.
 */
class NoteBackKeyListener implements DialogInterface.OnKeyListener {
    final BottomRichNoteDialogFragment fragment;

    NoteBackKeyListener(BottomRichNoteDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so one press acts once and key up passes through.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && !fragment.isDisplayMode) {
            // Reuses the back button's own handler, so saving follows the same path.
            new BackClickListener(fragment).onClick(fragment.backButton);
            fragment.loadNoteList();
            // true consumes the key, so the dialog stays open and shows the list.
            return true;
        }
        return false;
    }
}
