/*
 * Hidden entry to DevelopActivity. Each tap, while versionView shows the fixed label, increments
 * mode. When mode reaches 6, the count resets and the developer screen opens.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aldalix.editor.utils.AppVersionUtils;

class DeveloperModeClickListener implements View.OnClickListener {

    final SettingActivity activity;
    final TextView versionView;

    DeveloperModeClickListener(SettingActivity activity, TextView versionView) {
        this.activity = activity;
        this.versionView = versionView;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.equals("设置", versionView.getText().toString())) {
            activity.mode++;
            // When the version name is "test", a single tap jumps mode straight to 6.
            if ("test".equals(AppVersionUtils.getVersionName())) {
                activity.mode = 6;//测试版本直接打开开发者模式
            }
            // Starting from mode 0, the sixth tap reaches this branch, and the reset means six
            // more taps are needed for the next opening.
            if (activity.mode == 6) {
                activity.mode = 0;
                activity.startActivity(new Intent(activity.currentActivity, DevelopActivity.class));
            }
        }
    }
}
