package sj.keyboard;

import android.view.View;

/**
 * The redo button of the editing bar: the screen redoes the last undone edit.
 */
class RedoClickListener implements View.OnClickListener {

    final XhsEmoticonsKeyBoard keyBoard;

    RedoClickListener(XhsEmoticonsKeyBoard keyBoard) {
        this.keyBoard = keyBoard;
    }

    @Override
    public void onClick(View v) {
        // With no listener the tap does nothing; the redo itself is the screen's.
        if (keyBoard.listener != null) {
            keyBoard.listener.onIvChongZu();
        }
    }
}
