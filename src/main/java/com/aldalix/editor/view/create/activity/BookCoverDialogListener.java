/*
 * Handles item taps in the book cover dialog. Position 1 opens the image compression screen and
 * position 2 starts picking a cover. Either way the dialog stored on the activity is then
 * dismissed.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;

import com.aldalix.editor.listener.DialogItemSelectListener;

class BookCoverDialogListener implements DialogItemSelectListener {
    final BookCoverClickListener owner;

    BookCoverDialogListener(BookCoverClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDialogItemClick(int position) {
        switch (position) {
            case 1:
                //打开压缩图片页面
                owner.activity.startActivityForResult(new Intent(owner.activity.currentActivity, DeflateBookCoverActivity.class), 1010);
                owner.activity.coverDialog.dismiss();
                break;
            case 2:
                // The flag is set before pickCover runs, so it is already true when picking
                // starts.
                owner.activity.shouldResetFlag = true;
                owner.activity.pickCover();
                owner.activity.coverDialog.dismiss();
                break;
            // Any other position does nothing, and the dialog stays open.
            default:
                break;
        }
    }
}
