/*
 * Forwards each drag of the picture-check slider to RegisterActivity.access$3600, with the percent
 * in its Float string form; for example, 0.5 becomes "0.5".
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.custom.pictureCheck.DragImageView;

class RegisterDragListener implements DragImageView.OnDragListener {

    final RegisterActivity activity;

    RegisterDragListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrag(float percent) {
        RegisterActivity.access$3600(activity, percent + "");
    }

}
