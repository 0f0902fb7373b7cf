/*
 * Click handler for SettingActivity whose only action is to call checkFloatPermission on that
 * activity.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class LogoutClickListener extends SafeClickListener {
    final SettingActivity activity;

    LogoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.checkFloatPermission();
    }
}
