/*
 * Runs when the comment input dialog closes. It keeps the draft and copies it into the preview
 * text on the screen.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.DialogInterface;

import com.aldalix.editor.R;

class CommentDismissListener implements DialogInterface.OnDismissListener {
    final CommentActivity activity;
    CommentDismissListener(CommentActivity activity){
        this.activity = activity;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // The bottom bar is shown again by ShowBottomViewTask 100 ms later rather than at once.
        activity.llBottomview.postDelayed(new ShowBottomViewTask(this), 100);
        activity.saveDialogText(activity.commentDialog);
        // childEditCache may be absent, so it is cleared only when non-null.
        if (null != activity.childEditCache) {
            activity.childEditCache.clear();
        }
        // An empty draft resets the preview to the grey hint. Any other text is mirrored into the
        // preview as is.
        if (activity.commentDialog.getEditView().getText().toString().equals("")) {
            activity.tvCommentContent.setText("");
            activity.tvCommentContent.setHintTextColor(activity.getResources().getColor(R.color.text_hint));
            activity.tvCommentContent.setHint("说点什么... ...");
        } else {
            activity.tvCommentContent.setText(activity.commentDialog.getEditView().getText().toString());
        }
    }
}
