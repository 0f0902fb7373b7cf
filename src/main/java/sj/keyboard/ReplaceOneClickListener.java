/*
 * Handles the replace-one tap. Only after SearchCheck finds a keyword with a match does the shared
 * SearchReplaceHelper rewrite the current match for searchType; then replacePending is set and the
 * screen is notified.
 */
package sj.keyboard;

import android.view.View;

import sj.keyboard.search.SearchReplaceHelper;

/**
 * Replaces the selected match with the replace box's text.
 */
class ReplaceOneClickListener implements View.OnClickListener {

    final XhsEmoticonsKeyBoard keyBoard;

    ReplaceOneClickListener(XhsEmoticonsKeyBoard keyBoard) {
        this.keyBoard = keyBoard;
    }

    @Override
    public void onClick(View v) {
        if (!SearchCheck.ready(keyBoard)) {
            return;
        }
        SearchReplaceHelper.getInstance().replaceOne(keyBoard.replaceEdit.getText().toString(), keyBoard.searchType);
        keyBoard.replacePending = true;
        if (keyBoard.listener != null) {
            keyBoard.listener.onSearchReplace();
        }
    }
}
