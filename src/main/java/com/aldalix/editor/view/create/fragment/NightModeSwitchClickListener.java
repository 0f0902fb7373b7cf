/*
 * Handles a tap on the night mode switch. A user whose VIP status is 0 gets the VIP dialog with
 * position 0. Any other user has the switch state stored in nightModeSettings and applied to the
 * fragment and, when hosted by CreateSetActivity, to the activity's UI. The change is then posted
 * as CreateSetEvent(2).
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.bean.CreateSetEvent;
import com.aldalix.editor.database.UserInfoManager;
import com.aldalix.editor.view.create.activity.CreateSetActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 夜间模式开关 - 点击监听
 */
class NightModeSwitchClickListener implements View.OnClickListener {
    final CreateSet2Fragment fragment;

    NightModeSwitchClickListener(CreateSet2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The status is read again on every tap and kept on the fragment in dialogResultCode.
        fragment.dialogResultCode = UserInfoManager.getInstance().getUserInfo().getVipStatus();
        if (fragment.dialogResultCode == 0) {
            fragment.showVipDialog(0);
        } else {
            boolean nightMode = fragment.switchNight.isOpened();
            fragment.nightModeSettings.setNightMode(nightMode);
            fragment.setNightMode(nightMode);
            // The cast is guarded, so with any other host only the fragment and the settings
            // change.
            if (fragment.activity instanceof CreateSetActivity) {
                ((CreateSetActivity) fragment.activity).setNightModelUI(nightMode);
            }
            EventBus.getDefault().post(new CreateSetEvent(2));
        }
    }

}
