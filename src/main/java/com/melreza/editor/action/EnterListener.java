package com.melreza.editor.action;

import android.widget.EditText;

/**
 * Told by NewlineAction when Enter is pressed in a to-do item (the newline is taken out of the
 * text first) and when Backspace is pressed.
 */
public interface EnterListener {

    void onEnter(EditText editText);

    void onBackspacePress(EditText editText);
}
