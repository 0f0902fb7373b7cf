/*
 * Sends the typed text as a comment through MasterWorldDetailActivity.addComment, using the
 * pending main id, parent and target that a row click stored earlier, and then hides the dialog
 * keyboard.
 */
package com.aldalix.editor.view.world.activity;

import sj.keyboard.listener.CommentSaveListener;

class CommentSendListener implements CommentSaveListener {
    final MasterWorldDetailActivity activity;

    CommentSendListener(MasterWorldDetailActivity masterWorldDetailActivity) {
        activity = masterWorldDetailActivity;
    }

    @Override
    public void onSendClick(String s) {
        // Without a prior row click, the pending fields hold whatever values the activity last
        // set.
        activity.addComment(s, activity.pendingText, activity.pendingParent, activity.pendingTarget);
        activity.dialogKeyboard.hideCommentView();
    }

    @Override
    public void saveCommentToDB(String s) {
        if (com.blankj.utilcode.util.StringUtils.isEmpty(s)) {
            int i = activity.replyPosition;
        } else {
            int i = activity.replyPosition;
        }
    }
}
