/*
 * Closes the comment filter dialog when its cancel control is clicked, applying no filter.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class CommentShaiXuanCancelListener extends SafeClickListener {
    final CommentBottomShaiXuanDialog dialog;
    CommentShaiXuanCancelListener(CommentBottomShaiXuanDialog dialog) {
        this.dialog=dialog;
    }
    @Override
    public void onNoDoubleClick(View view) {
        dialog.dismiss();
    }
}
