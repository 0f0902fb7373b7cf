/*
 * Keyboard action handler that reports the send action as handled and leaves every other action to
 * default processing.
 */
package com.aldalix.editor.custom.dialog;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 软键盘点击
 */

class DetailsCommentEditorActionListener implements TextView.OnEditorActionListener {

    final DetailsCommentDialog detailsDialog;


    DetailsCommentEditorActionListener(DetailsCommentDialog detailsDialog) {
        this.detailsDialog = detailsDialog;
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // Returning true consumes send; this method itself submits nothing.
            return true;
        }
        return false;
    }
}
