/*
 * Passes the result of a DragImageView slider drag on to GestureLoginActivity.checkTnCode4, with
 * the progress turned into a string and the phone number captured when the listener was built.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import com.aldalix.editor.custom.pictureCheck.DragImageView;

class DragListener implements DragImageView.OnDragListener {
    final GestureLoginActivity activity;
    final String phone;

    DragListener(GestureLoginActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onDrag(float progress) {
        this.activity.checkTnCode4(progress+"", this.phone);
    }
}
