/*
 * Handles CommentEditView's key-hide callback by hiding the keyboard and then dismissing the
 * comment dialog; the key code and event are ignored.
 */
package com.aldalix.editor.custom.dialog;

import android.view.KeyEvent;

import com.aldalix.editor.custom.CommentEditView;

class DetailsCommentKeyHideListener implements CommentEditView.OnKeyHideListener {
    final DetailsCommentDialog dialog;

    DetailsCommentKeyHideListener(DetailsCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onKeyHide(int keyCode, KeyEvent event) {
        dialog.hideKeyboard();
        dialog.dismiss();
    }
}
