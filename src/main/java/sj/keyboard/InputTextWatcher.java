/*
 * Keeps the keyboard's sendView in step with a text field by checking the whole new text after
 * every edit.
 */
package sj.keyboard;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Send is enabled only while the comment has text other than spaces.
 */
class InputTextWatcher implements TextWatcher {

    final XhsEmoticonsKeyBoardEditTextBottomView keyBoard;

    InputTextWatcher(XhsEmoticonsKeyBoardEditTextBottomView keyBoard) {
        this.keyBoard = keyBoard;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // trim() strips spaces, tabs and newlines at both ends, so a text of only "  \n" turns
        // send off and " a" turns it on.
        keyBoard.sendView.setEnabled(s.toString().trim().length() > 0);
    }
}
