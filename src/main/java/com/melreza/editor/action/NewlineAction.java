package com.melreza.editor.action;

import android.text.Editable;
import android.widget.EditText;

/**
 * Enter inside a to-do item does not break the line: the newline is removed and the enter
 * listener adds a new item instead. Everywhere else a newline is plain text.
 */
public class NewlineAction implements EditAction {

    /** Tag of the row view that holds a to-do item's field. */
    public static final String TAG_TODO = "todo";

    private final EnterListener enterListener;

    public NewlineAction(EnterListener enterListener) {
        this.enterListener = enterListener;
    }

    @Override
    public boolean excuteDeleteAction(EditText editText, Editable s, int start, int end) {
        // Deletions are left alone; false means this action did nothing with them.
        return false;
    }

    @Override
    public boolean excuteInputAction(EditText editText, Editable s, int start, int end) {
        // The range must be non-empty and inside s, or charAt(end - 1) below would be out of
        // range.
        if (editText == null || end <= start || end > s.length()) {
            return false;
        }
        // Only an inserted text ending in a newline counts, and the row's tag can only be read
        // from a View parent.
        if (s.charAt(end - 1) != '\n' || !(editText.getParent() instanceof android.view.View)) {
            return false;
        }
        Object tag = ((android.view.View) editText.getParent()).getTag();
        if (!TAG_TODO.equals(tag)) {
            return false;
        }
        // The newline goes first, so the enter listener sees the field without it.
        s.delete(end - 1, end);
        if (enterListener != null) {
            enterListener.onEnter(editText);
        }
        return true;
    }
}
