/*
 * Click handler built on SafeClickListener. Its onNoDoubleClick opens the activity's gesture check
 * through openGestureCheck.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class SettingNoDoubleClickListener extends SafeClickListener {
    final SettingActivity activity;

    SettingNoDoubleClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.openGestureCheck();
    }
}
