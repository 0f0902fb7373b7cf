/*
 * Runs when the main comment dialog closes: it shows the bottom bar again after 100 ms, saves the
 * dialog text, drops every per-comment reply draft, and copies the typed text into
 * tvCommentContent or restores the placeholder hint.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.DialogInterface;

import com.aldalix.editor.R;

class CommentEditDismissListener implements DialogInterface.OnDismissListener {

    final CommentActivity activity;

    CommentEditDismissListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.llBottomview.postDelayed(new ShowBottomViewTask2(this), 100);
        activity.saveDialogText(activity.commentDialog);
        // The cache is created lazily on the first reply tap, so it can still be null here.
        if (activity.childEditCache != null) {
            activity.childEditCache.clear();
        }
        String content = activity.commentDialog.getEditView().getText().toString();
        // The text is not trimmed, so text made only of spaces is copied rather than treated as
        // empty.
        if (content.equals("")) {
            activity.tvCommentContent.setText("");
            activity.tvCommentContent.setHintTextColor(activity.getResources().getColor(R.color.text_hint));
            activity.tvCommentContent.setHint("说点什么... ...");
        } else {
            activity.tvCommentContent.setText(activity.commentDialog.getEditView().getText().toString());
        }
    }
}
