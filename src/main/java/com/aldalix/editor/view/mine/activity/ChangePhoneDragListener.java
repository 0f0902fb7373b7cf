/*
 * Forwards each rotation reported by the DragImageView to the activity's static access$2900
 * method. The float degree is passed as text, so 12.5f becomes "12.5".
 */
package com.aldalix.editor.view.mine.activity;

import com.aldalix.editor.custom.pictureCheck.DragImageView;

class ChangePhoneDragListener implements DragImageView.OnDragListener{
    final ChangePhoneCodeActivity activity;

    ChangePhoneDragListener(ChangePhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrag(float degree) {
        ChangePhoneCodeActivity.access$2900(activity, "" + degree);
    }
}
