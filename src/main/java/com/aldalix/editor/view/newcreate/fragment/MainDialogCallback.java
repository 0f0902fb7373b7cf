/*
 * Links the classify view's sub-group popup to the host screen: showing or dismissing it toggles
 * MainActivity's dialog blur view. A key press first closes the fragment's group-select dialog if
 * it is showing.
 */
package com.aldalix.editor.view.newcreate.fragment;

import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.view.main.activity.MainActivity;

class MainDialogCallback implements com.anarchy.classify.callback.OnSubGroupListener {
    final NewCreateFragment fragment;
    MainDialogCallback(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void dismiss() {
        LogUtils.e("TAG=onBookClick=dismiss=");
        if (fragment.activity instanceof MainActivity) {
            ((MainActivity) fragment.activity).goneMainDialogBlurView(true);
        }
    }

    @Override
    public void show() {
        LogUtils.e("TAG=onBookClick=show=");
        if (fragment.activity instanceof MainActivity) {
            ((MainActivity) fragment.activity).showMainDialogBlurView(true);
        }
    }

    @Override
    public boolean onkeyDown() {
        if (fragment.selGroupDialog != null && fragment.selGroupDialog.isShowing()) {
            fragment.selGroupDialog.dismiss();
            // Returning true marks the key as handled. When no such dialog is showing, false is
            // returned and the caller handles the key.
            return true;
        }
        return false;
    }
}
