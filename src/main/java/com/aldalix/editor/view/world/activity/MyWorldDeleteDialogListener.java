/*
 * Acts on the answer to MyWorldActivity's delete-comment dialog. The two ints given at creation
 * are passed unchanged to deleteComment on confirm.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.listener.DialogItemSelectListener;

class MyWorldDeleteDialogListener implements DialogItemSelectListener {

    final MyWorldActivity activity;
    /**
     * These hold the pair that showDelCommentDialog receives, which MyWorldCommentListener passes
     * as the feed position and the comment index.
     */
    final int firstValue;
    final int secondValue;

    MyWorldDeleteDialogListener(MyWorldActivity activity, int firstValue, int secondValue) {
        this.activity  = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void onDialogItemClick(int id) {
        switch (id) {
            case 1:
                activity.delCommentDialog.dismiss();
                // The dialog is dismissed before the delete call, and id 2 only dismisses it; any
                // other id does nothing.
                activity.deleteComment(firstValue, secondValue);
                break;
            case 2:
                //取消
                activity.delCommentDialog.dismiss();
                break;
        }
    }
}
