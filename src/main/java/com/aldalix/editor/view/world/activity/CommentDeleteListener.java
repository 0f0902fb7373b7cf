/*
 * Handles the choice made in MyWorldDetailsActivity's comment-delete dialog. Item 1 closes the
 * dialog and deletes the comment at commentPosition in the activity's friendCircle. Item 2 only
 * closes the dialog, and any other value does nothing.
 */
package com.aldalix.editor.view.world.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.bean.friend.FriendCommentBean;
import com.aldalix.editor.listener.DialogItemSelectListener;

class CommentDeleteListener implements DialogItemSelectListener {
    final MyWorldDetailsActivity activity;
    /**
     * Index into friendCircle's comment list, used to find the comment to delete.
     */
    final int commentPosition;
    /**
     * Not used in the lookup; it is passed straight to deleteComment.
     */
    final int volumePosition;

    CommentDeleteListener(MyWorldDetailsActivity myWorldDetailsActivity, int i, int i2) {
        this.activity=myWorldDetailsActivity;
        this.commentPosition=i;
        this.volumePosition=i2;
    }

    @Override
    public void onDialogItemClick(int i) {
        switch (i) {
            case 1:
                this.activity.delCommentDialog.dismiss();
                FriendCommentBean friendCommentBean = null;
                try {
                    // Any exception from the lookup, such as a null comment list or a position
                    // past its end, is printed and leaves the bean null, which leads to the
                    // failure toast below.
                    friendCommentBean = this.activity.friendCircle.getCommentList().get(this.commentPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (friendCommentBean != null) {
                    this.activity.deleteComment(this.volumePosition, this.commentPosition, friendCommentBean.getCommentId());
                    return;
                } else {
                    ToastUtils.showShort("删除失败");
                    return;
                }
            case 2:
                this.activity.delCommentDialog.dismiss();
                return;
            default:
                return;
        }
    }
}
