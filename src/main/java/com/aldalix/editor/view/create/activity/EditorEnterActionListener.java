/*
 * Handles the action key of the chapter text field. On the search action or an Enter key-down, it
 * inserts a line break built from the activity's indent and paragraph-spacing flags and consumes
 * the event. Any other action returns false so normal handling continues.
 */
package com.aldalix.editor.view.create.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorEnterActionListener implements TextView.OnEditorActionListener {
    final CreateActivity activity;

    EditorEnterActionListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event may be null for IME actions, so it is checked before its key code is read.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                event != null &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                        event.getAction() == KeyEvent.ACTION_DOWN) {
            String s;
            if (activity.lineIndentEnabled) {
                if (activity.paragraphSpaceEnabled) {
                    // With both flags on, the insert is two newlines and then two full-width
                    // spaces, giving a blank line followed by an indented paragraph.
                    s = "\n" + "\n" + "　　";
                } else {
                    s = "\n" + "　　";
                }
            } else {
                if (activity.paragraphSpaceEnabled) {
                    s = "\n" + "\n";
                } else {
                    s = "\n";
                }
            }
            CreateActivity.insertTextAtCursor(activity, activity.contentEditText, s);
            // Returning true stops the default Enter handling, so only this text is inserted.
            return true;
        }
        return false;
    }
}
