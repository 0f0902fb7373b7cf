/*
 * Sends the text typed into DetailsCommentDialog to the CommentActivity host: mode 1 commits a
 * comment, and mode 2 commits a child comment.
 */
package com.aldalix.editor.custom.dialog;

import android.app.Activity;
import android.view.View;

import com.aldalix.editor.view.mine.activity.CommentActivity;

/**
 * 回复的点击事件
 */

class DetailsCommentClickListener implements View.OnClickListener {

    final DetailsCommentDialog detailsDialog;


    DetailsCommentClickListener(DetailsCommentDialog detailsDialog) {
        this.detailsDialog = detailsDialog;
    }


    @Override
    public void onClick(View v) {
        // Blank or whitespace-only input does nothing and leaves the dialog open; non-blank text
        // is sent untrimmed.
        if (!detailsDialog.editView.getText().toString().trim().equals("")) {
            if (detailsDialog.mode == 1) {
                if (detailsDialog.activity instanceof CommentActivity) {
                    //评论
                    ((CommentActivity) detailsDialog.activity).commitComment(detailsDialog.editView.getText().toString());
                }
            } else if (detailsDialog.mode == 2) {
                if (detailsDialog.activity instanceof CommentActivity) {
                    //评论
                    ((CommentActivity) detailsDialog.activity).commitCommentChild(detailsDialog.editView.getText().toString());
                }
            }
            // Runs for any non-blank input, so even an unknown mode or a non-CommentActivity host
            // still hides the keyboard and closes the dialog.
            detailsDialog.hideKeyboard();
            detailsDialog.dismiss();
        }

    }
}
