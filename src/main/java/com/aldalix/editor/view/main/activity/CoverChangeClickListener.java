/*
 * While bookNameEditCancelled is set, a click only finishes the book-name edit. Otherwise it opens
 * the book cover dialog.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.listener.SafeClickListener;

class CoverChangeClickListener extends SafeClickListener {
    final MainActivity activity;

    CoverChangeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (activity.bookNameEditCancelled) {
            activity.finishBookNameEdit();
        } else {
            // The cover dialog opens only while the device is connected. When offline, a toast
            // tells the user the cover can't be changed without a network.
            if (NetworkUtils.isConnected()){
                activity.showBookCoverDialog();
            }else {
                ToastUtils.showShort("无网不能修改封面");
            }
        }
    }
}
