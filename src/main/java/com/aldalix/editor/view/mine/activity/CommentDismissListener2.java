/*
 * When the reply dialog closes, this shows the bottom bar again after 100 ms, saves the dialog
 * text, clears the static draft cache and copies the typed text into the comment preview, or shows
 * the hint "说点什么... ..." in the hint colour if only whitespace was typed.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.DialogInterface;

import com.aldalix.editor.R;

class CommentDismissListener2 implements DialogInterface.OnDismissListener {
    final CommentActivity activity;

    CommentDismissListener2(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.llBottomview.postDelayed(new CommentShowBottomRunnable(this), 100);
        activity.saveDialogText(activity.replyDialog);
        if (CommentActivity.editTextCache != null)
            CommentActivity.editTextCache.clear();
        // The text is trimmed only for this check; non-blank text is copied untrimmed.
        if (activity.replyDialog.getEditView().getText().toString().trim().equals("")) {
            activity.tvCommentContent.setText("");
            activity.tvCommentContent.setHintTextColor(activity.getResources().getColor(R.color.text_hint));
            activity.tvCommentContent.setHint("说点什么... ...");
        } else {
            activity.tvCommentContent.setText(activity.replyDialog.getEditView().getText().toString());
        }
    }
}
