/*
 * Handles the note colors dialog's cancel control by calling the dialog's cancel method rather
 * than dismiss.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class NoteColorsCancelListener extends SafeClickListener {
    final NoteColorsDialog dialog;
    NoteColorsCancelListener(NoteColorsDialog dialog){
        this.dialog=dialog;
    }
    @Override
    public void onNoDoubleClick(View view) {
        dialog.cancel();
    }
}
