package sj.keyboard;

import android.view.View;

/**
 * The function button shows the screen's own panel (added with addFuncView) in place of the soft
 * keyboard, or brings the soft keyboard back.
 */
class FunctionClickListener implements View.OnClickListener {

    final XhsEmoticonsKeyBoard keyBoard;

    FunctionClickListener(XhsEmoticonsKeyBoard keyBoard) {
        this.keyBoard = keyBoard;
    }

    @Override
    public void onClick(View v) {
        // The same key toggles, so a second tap brings the soft keyboard back.
        keyBoard.toggleFuncView(XhsEmoticonsKeyBoard.FUNC_KEY_CUSTOM);
    }
}
