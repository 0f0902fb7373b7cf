/*
 * Opens the book cover dialog when a cover view is tapped, but only while the device has a network
 * connection. Otherwise it shows a short toast and opens no dialog.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.custom.dialog.BookCoverDialog;

/**
 * The dialog is created here and stored on the activity's coverDialog field.
 * BookCoverDialogListener dismisses it through that same field.
 */
class BookCoverClickListener implements View.OnClickListener {
    final EditBookInfoActivity activity;

    BookCoverClickListener(EditBookInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (NetworkUtils.isConnected()) {
            // A new dialog is built on every connected tap. Its item listener gets this instance
            // so it can reach the activity.
            activity.coverDialog = new BookCoverDialog(activity, new BookCoverDialogListener(this));
            activity.coverDialog.show();
        } else {
            ToastUtils.showShort("无网不能修改封面");
        }
    }
}
