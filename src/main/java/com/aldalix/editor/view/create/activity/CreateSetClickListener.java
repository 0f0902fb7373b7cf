/*
 * Opens the editor settings screen. It logs an analytics event and resets the bottom bar before
 * launching.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.SafeClickListener;
import com.umeng.analytics.MobclickAgent;

class CreateSetClickListener extends SafeClickListener {
    final CreateActivity activity;

    CreateSetClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        MobclickAgent.onEvent(activity.currentActivity, "20");
        activity.bottomEkBarReset();
        Intent intent = new Intent(activity.currentActivity, CreateSetActivity.class);
        activity.startActivity(intent);
        // The settings screen slides in from the bottom over the editor, which stays still.
        activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.base_slide_remain);
    }
}
