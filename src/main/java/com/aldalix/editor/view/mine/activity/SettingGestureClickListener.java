/*
 * Click handler for the gesture switch. It reads whether the switch is opened and then starts
 * gesture setup through openGestureSet when it is, or openGestureClose when it is not.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;

class SettingGestureClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingGestureClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean mIsChecked = activity.switchGesture.isOpened();
        LogUtils.e("TAG=switchGesture=" + mIsChecked);
         if (mIsChecked) {
            activity.openGestureSet();
         } else {
            activity.openGestureClose();
        }
    }
}
