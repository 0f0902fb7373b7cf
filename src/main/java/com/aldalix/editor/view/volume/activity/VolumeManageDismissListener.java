/*
 * Hides the soft keyboard when a dialog closes, if the keyboard is showing.
 */
package com.aldalix.editor.view.volume.activity;

import android.content.DialogInterface;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.listener.DismissListener;
import com.aldalix.editor.utils.LogUtils;

class VolumeManageDismissListener implements DismissListener {
    private final VolumeManageActivity activity;

    VolumeManageDismissListener(VolumeManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        LogUtils.e("onDismiss : " + KeyboardUtils.isSoftInputVisible(activity.currentActivity));
        // toggleSoftInput flips the keyboard state, so it is called only while the keyboard is
        // visible; otherwise it would open the keyboard.
        if (KeyboardUtils.isSoftInputVisible(activity.currentActivity)) {
            KeyboardUtils.toggleSoftInput();
        }
    }
}
