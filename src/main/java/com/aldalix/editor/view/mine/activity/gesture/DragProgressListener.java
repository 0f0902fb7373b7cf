/*
 * Passes each drag result from a DragImageView to the check activity's verifyTnCode, together with
 * the key given at construction.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import com.aldalix.editor.custom.pictureCheck.DragImageView;

class DragProgressListener implements DragImageView.OnDragListener {
    final GestureCheckActivity activity;
    final String key;

    DragProgressListener(GestureCheckActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onDrag(float progress) {
        // String concatenation uses Float.toString, so a progress of 0.5f is sent as "0.5".
        activity.verifyTnCode(progress+"", key);
    }
}
