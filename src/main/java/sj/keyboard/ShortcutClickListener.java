/*
 * Toggles the punctuation row based on its current visibility. Anything other than VISIBLE,
 * INVISIBLE included, counts as hidden. The shortcut button stays selected while the row shows.
 */
package sj.keyboard;

import android.view.View;

/**
 * The quick-input button shows or hides the punctuation row.
 */
class ShortcutClickListener implements View.OnClickListener {

    final XhsEmoticonsKeyBoard keyBoard;

    ShortcutClickListener(XhsEmoticonsKeyBoard keyBoard) {
        this.keyBoard = keyBoard;
    }

    @Override
    public void onClick(View v) {
        boolean show = keyBoard.punctuationLayout.getVisibility() != View.VISIBLE;
        keyBoard.punctuationLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        keyBoard.shortcutView.setSelected(show);
    }
}
