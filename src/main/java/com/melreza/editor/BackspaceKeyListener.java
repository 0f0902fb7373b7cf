/*
 * Forwards delete-key presses on an EditText to the editor's backspace handling, reacting only to
 * the key-down half of each press.
 */
package com.melreza.editor;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

class BackspaceKeyListener implements View.OnKeyListener {
    final RichEditer editor;

    BackspaceKeyListener(RichEditer richEditer) {
        this.editor = richEditer;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            editor.onBackspacePress((EditText) view);
        }
        // Returning false leaves the event unconsumed, so the EditText still performs its own
        // deletion.
        return false;
    }
}
