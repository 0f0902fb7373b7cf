package com.aldalix.editor.view.world.activity;

import sj.keyboard.b.e_2;

/**
 * Bridges the emoticon keyboard's send button to MasterWorldDetailActivity.addComment.
 */
class CommentSendListener implements e_2 {
    final MasterWorldDetailActivity activity;

    CommentSendListener(MasterWorldDetailActivity masterWorldDetailActivity) {
        activity = masterWorldDetailActivity;
    }

    @Override
    public void onSendClick(String s) {
        // Sends with whatever reply target the last item click stored, and hides the input only
        // after handing off the comment.
        activity.addComment(s, activity.pendingText, activity.pendingParent, activity.pendingTarget);
        activity.dialogKeyboard.hideCommentView();
    }

    @Override
    public void saveCommentToDB(String s) {
        // Both branches only read replyPosition, so no draft is stored here whatever the input.
        if (com.blankj.utilcode.util.Oa.isEmpty(s)) {
            int i = activity.replyPosition;
        } else {
            int i = activity.replyPosition;
        }
    }
}
