/*
 * Runs when the reply dialog closes: it shows the bottom bar again after 100 ms, caches the reply
 * text, clears CommentActivity's static editTextCache, and copies the text into tvCommentContent
 * or restores the hint.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.DialogInterface;

import com.aldalix.editor.R;

class ReplyDialogDismissListener implements DialogInterface.OnDismissListener{

    final CommentActivity activity;

    ReplyDialogDismissListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.llBottomview.postDelayed(new ShowBottomViewDelayTask(this), 100);
        activity.cacheChildEditText(activity.replyDialog);
        // editTextCache is static, so clearing it affects every CommentActivity instance.
        if (CommentActivity.editTextCache != null) {
            CommentActivity.editTextCache.clear();
        }
        // The text is trimmed only for the emptiness test. The other branch copies the untrimmed
        // text.
        String content = activity.replyDialog.getEditView().getText().toString().trim();
        if (content.equals("")) {
            activity.tvCommentContent.setText("");
            activity.tvCommentContent.setHintTextColor(activity.getResources().getColor(R.color.text_hint));
            activity.tvCommentContent.setHint("说点什么... ...");
        } else {
            activity.tvCommentContent.setText(activity.replyDialog.getEditView().getText().toString());
        }
    }
}
