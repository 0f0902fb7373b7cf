/*
 * Passes the slider's drag offset from the picture check to the retrieve activity for
 * verification, as the float's string form.
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.custom.pictureCheck.DragImageView;

class RetrieveDragListener implements DragImageView.OnDragListener {
    final RetrieveActivity activity;

    RetrieveDragListener(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrag(float left) {
        activity.verifyCaptcha(left + "");
    }
}
