/*
 * Passes the slider's drag offset from the picture check to the bind activity for verification,
 * turning the float into its string form, e.g. 123.5f becomes "123.5".
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.custom.pictureCheck.DragImageView;

class BindPhoneDragListener implements DragImageView.OnDragListener {
    final BindPhoneActivity activity;

    BindPhoneDragListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrag(float left) {
        activity.verifyCaptcha(left + "");
    }
}
