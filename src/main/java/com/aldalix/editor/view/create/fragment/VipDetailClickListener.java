/*
 * Opens VipDetailActivity from the fragment's activity on a debounced tap, first turning the night
 * switch off when position is 0.
 */
package com.aldalix.editor.view.create.fragment;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.VipDetailActivity;

/**
 * 进入会员界面点击监听，position 为 0 时先关闭夜间模式开关
 */
class VipDetailClickListener extends SafeClickListener {
    final CreateSet2Fragment fragment;
    final int position;

    VipDetailClickListener(CreateSet2Fragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // NightModeSwitchClickListener calls showVipDialog with 0, and for that value the switch
        // is set back to off before the VIP page opens.
        if (position == 0) {
            fragment.switchNight.toggleSwitch(false);
        }
        fragment.startActivity(new Intent(fragment.activity, VipDetailActivity.class));
    }
}
