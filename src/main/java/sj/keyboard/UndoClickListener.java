package sj.keyboard;

import android.view.View;

import sj.keyboard.search.SearchReplaceHelper;

/**
 * The undo button of the search view takes back the last replacement.
 */
class UndoClickListener implements View.OnClickListener {

    final XhsEmoticonsKeyBoard keyBoard;

    UndoClickListener(XhsEmoticonsKeyBoard keyBoard) {
        this.keyBoard = keyBoard;
    }

    @Override
    public void onClick(View v) {
        // There is no SearchCheck here, so undo works even with an empty search box.
        SearchReplaceHelper.getInstance().cheXiao();
    }
}
