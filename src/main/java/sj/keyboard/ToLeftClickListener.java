/*
 * On tap, asks the shared SearchReplaceHelper to step back one match for the current searchType.
 * This happens only after SearchCheck finds a keyword with at least one match.
 */
package sj.keyboard;

import android.view.View;

import sj.keyboard.search.SearchReplaceHelper;

/**
 * Selects the previous match of the search.
 */
class ToLeftClickListener implements View.OnClickListener {

    final XhsEmoticonsKeyBoard keyBoard;

    ToLeftClickListener(XhsEmoticonsKeyBoard keyBoard) {
        this.keyBoard = keyBoard;
    }

    @Override
    public void onClick(View v) {
        if (SearchCheck.ready(keyBoard)) {
            SearchReplaceHelper.getInstance().addToLeftSearch(keyBoard.searchType);
        }
    }
}
