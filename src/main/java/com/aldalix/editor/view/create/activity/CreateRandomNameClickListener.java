/*
 * Opens the random-name screen from the editor. It logs an analytics event first and resets the
 * bottom bar before launching.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.SafeClickListener;
import com.umeng.analytics.MobclickAgent;

class CreateRandomNameClickListener extends SafeClickListener {
    final CreateActivity activity;

    CreateRandomNameClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        MobclickAgent.onEvent(activity.currentActivity, "10");
        activity.bottomEkBarReset();
        Intent intent = new Intent(activity.currentActivity, CreateRandomNameActivity.class);
        activity.startActivity(intent);
        // The new screen slides up from the bottom while the editor stays in place beneath it.
        activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.base_slide_remain);
    }
}
