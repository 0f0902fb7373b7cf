/*
 * Handles the replace-all tap. SearchCheck must first find a keyword with at least one match. The
 * shared SearchReplaceHelper then rewrites every match for the current searchType, replacePending
 * is set, and the screen is notified.
 */
package sj.keyboard;

import android.view.View;

import sj.keyboard.search.SearchReplaceHelper;

/**
 * Replaces every match with the replace box's text.
 */
class ReplaceAllClickListener implements View.OnClickListener {

    final XhsEmoticonsKeyBoard keyBoard;

    ReplaceAllClickListener(XhsEmoticonsKeyBoard keyBoard) {
        this.keyBoard = keyBoard;
    }

    @Override
    public void onClick(View v) {
        if (!SearchCheck.ready(keyBoard)) {
            return;
        }
        SearchReplaceHelper.getInstance().replaceAll(keyBoard.replaceEdit.getText().toString(), keyBoard.searchType);
        keyBoard.replacePending = true;
        if (keyBoard.listener != null) {
            keyBoard.listener.onSearchReplace();
        }
    }
}
