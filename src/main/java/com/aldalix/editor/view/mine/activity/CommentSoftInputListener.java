/*
 * Closes the comment and reply dialogs of the comment activity when the soft keyboard goes away.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.KeyboardUtils;

class CommentSoftInputListener implements KeyboardUtils.OnSoftInputChangedListener {
    final CommentActivity activity;

    CommentSoftInputListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSoftInputChanged(int height) {
        // A height of 0 is taken as the keyboard being hidden. Each dialog is dismissed only if it
        // exists and is showing, so a null or already hidden dialog is skipped.
        if (height == 0) {
            if (activity.commentDialog != null && activity.commentDialog.isShowing()) {
                activity.commentDialog.dismiss();
            }
            if (activity.replyDialog != null && activity.replyDialog.isShowing()) {
                activity.replyDialog.dismiss();
            }
        }
    }
}
