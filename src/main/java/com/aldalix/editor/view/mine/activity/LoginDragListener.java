/*
 * Forwards each DragImageView drag result to LoginByPhoneActivity.checkTnCode2 as a string, for
 * example 0.5f becomes "0.5".
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.custom.pictureCheck.DragImageView;

class LoginDragListener implements DragImageView.OnDragListener {

    final LoginByPhoneActivity activity;

    LoginDragListener(LoginByPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrag(float through) {
        activity.checkTnCode2("" + through);
    }
}
