package com.melreza.editor.action;

import android.text.Editable;
import android.widget.EditText;

/**
 * One rule of the rich editor that may take over an edit. The editor tries its actions in order
 * after each change; the first one that returns true ends the round.
 */
public interface EditAction {

    /** A change that removed text: start and end are the same position, after the removal. */
    boolean excuteDeleteAction(EditText editText, Editable s, int start, int end);

    /** A change that inserted the characters [start, end) of s. */
    boolean excuteInputAction(EditText editText, Editable s, int start, int end);
}
