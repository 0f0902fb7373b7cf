package sj.keyboard;

import android.view.View;

import com.keyboard.view.R;

/**
 * Inserts the tapped punctuation at the cursor of the text field. A pair such as “” or 《》 puts
 * the cursor between its two marks.
 */
class PunctuationClickListener implements View.OnClickListener {

    final XhsEmoticonsKeyBoard keyBoard;

    PunctuationClickListener(XhsEmoticonsKeyBoard keyBoard) {
        this.keyBoard = keyBoard;
    }

    @Override
    public void onClick(View v) {
        if (keyBoard.inputText == null) {
            return;
        }
        // The view's pos tag is its index into punctuations.
        String mark = keyBoard.punctuations[(Integer) v.getTag(R.id.id_tag_pos)];
        // The last argument says whether the field has a cursor.
        keyBoard.insertText(keyBoard.inputText, mark, keyBoard.inputText.getSelectionStart() >= 0);
        // Only two different marks form a pair. A mark of two equal characters leaves the cursor
        // after it.
        if (mark.length() == 2 && mark.charAt(0) != mark.charAt(1)) {
            keyBoard.moveCursor(keyBoard.inputText, 1);
        }
    }
}
