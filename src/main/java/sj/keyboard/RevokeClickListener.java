package sj.keyboard;

import android.view.View;

/**
 * The undo button of the editing bar: the screen undoes its last edit.
 */
class RevokeClickListener implements View.OnClickListener {

    final XhsEmoticonsKeyBoard keyBoard;

    RevokeClickListener(XhsEmoticonsKeyBoard keyBoard) {
        this.keyBoard = keyBoard;
    }

    @Override
    public void onClick(View v) {
        // With no listener the tap does nothing; the undo itself is the screen's.
        if (keyBoard.listener != null) {
            keyBoard.listener.onIvChexiao();
        }
    }
}
