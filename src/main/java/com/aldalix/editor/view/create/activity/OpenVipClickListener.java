/*
 * Starts VipDetailActivity from DelBookListActivity, using currentActivity as the intent's
 * context. It passes no extras and waits for no result.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.VipDetailActivity;

class OpenVipClickListener extends SafeClickListener {
    final DelBookListActivity activity;

    OpenVipClickListener(DelBookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.startActivity(new Intent(activity.currentActivity, VipDetailActivity.class));
    }
}
