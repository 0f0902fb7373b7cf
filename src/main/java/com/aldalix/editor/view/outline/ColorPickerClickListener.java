/*
 * Opens OutlineColorPopup anchored to rlSelectColor. It registers a ColorPickedListener that holds
 * the same popup, so the listener can dismiss it after a pick.
 */
package com.aldalix.editor.view.outline;

import android.view.View;

import com.aldalix.editor.custom.popup.OutlineColorPopup;
import com.aldalix.editor.listener.SafeClickListener;

/**
 * 颜色筛选
 */
class ColorPickerClickListener extends SafeClickListener {
    final OutlineNewActivity activity;

    ColorPickerClickListener(final OutlineNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        OutlineColorPopup popup = new OutlineColorPopup(activity.currentActivity);
        popup.showPopupWindow(activity.rlSelectColor);
        popup.setPopupwindowSelectColorListener(new ColorPickedListener(this, popup));
    }
}
