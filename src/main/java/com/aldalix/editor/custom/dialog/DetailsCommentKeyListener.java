/*
 * Dismisses the comment dialog when the back key is released on the view it is attached to.
 */
package com.aldalix.editor.custom.dialog;

import android.view.KeyEvent;
import android.view.View;

class DetailsCommentKeyListener implements View.OnKeyListener {
    final DetailsCommentDialog dialog;

    DetailsCommentKeyListener(DetailsCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the release of back is consumed; the matching press and every other key return
        // false, so normal handling continues.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
