package sj.keyboard;

import android.text.TextUtils;
import android.view.View;

/**
 * Send of the comment keyboard: hands the typed comment to the screen; an empty one is not sent.
 */
class SendClickListener implements View.OnClickListener {

    final XhsEmoticonsKeyBoardEditTextBottomView keyBoard;

    SendClickListener(XhsEmoticonsKeyBoardEditTextBottomView keyBoard) {
        this.keyBoard = keyBoard;
    }

    @Override
    public void onClick(View v) {
        String content = keyBoard.inputEdit.getText().toString();
        // The check uses the trimmed text, but the untrimmed text is sent. With no listener the
        // tap is ignored.
        if (TextUtils.isEmpty(content.trim()) || keyBoard.commentListener == null) {
            return;
        }
        keyBoard.commentListener.onSendClick(content);
    }
}
