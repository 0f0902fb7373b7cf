/*
 * Receives the color type picked in OutlineColorPopup. It stores the type as the activity's
 * selectColor and in the user's shared settings, updates the filter view, and closes the popup it
 * was given.
 */
package com.aldalix.editor.view.outline;

import com.aldalix.editor.custom.popup.OutlineColorPopup;

/**
 * 大纲颜色选择
 */
class ColorPickedListener implements OutlineColorPopup.OnSelectColorListener {
    final ColorPickerClickListener owner;
    final OutlineColorPopup popup;

    ColorPickedListener(final ColorPickerClickListener owner, final OutlineColorPopup popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public void onSelectColor(int type) {
        owner.activity.selectColor = type;
        owner.activity.userManager.setSharedOutlineSelectColor(type);
        owner.activity.setTvShaiColor(type);
        popup.dismiss();
    }
}
