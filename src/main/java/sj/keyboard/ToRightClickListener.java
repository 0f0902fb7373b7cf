/*
 * On tap, asks the shared SearchReplaceHelper to step to the next match for the current
 * searchType. SearchCheck must first find a keyword with at least one match.
 */
package sj.keyboard;

import android.view.View;

import sj.keyboard.search.SearchReplaceHelper;

/**
 * Selects the next match of the search.
 */
class ToRightClickListener implements View.OnClickListener {

    final XhsEmoticonsKeyBoard keyBoard;

    ToRightClickListener(XhsEmoticonsKeyBoard keyBoard) {
        this.keyBoard = keyBoard;
    }

    @Override
    public void onClick(View v) {
        if (SearchCheck.ready(keyBoard)) {
            SearchReplaceHelper.getInstance().addToRightSearch(keyBoard.searchType);
        }
    }
}
