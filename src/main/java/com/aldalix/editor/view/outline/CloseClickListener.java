/*
 * Handles the close button the same way as the back button, except that it leaves with
 * AppConfig.loginFlagD set to false; it posts SubDialogDismissEvent first.
 */
package com.aldalix.editor.view.outline;

import android.view.View;

import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.bean.SubDialogDismissEvent;
import com.aldalix.editor.listener.SafeClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 关闭
 */
class CloseClickListener extends SafeClickListener {
    final OutlineNewActivity activity;

    CloseClickListener(final OutlineNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        EventBus.getDefault().post(new SubDialogDismissEvent());
        // When newItemPosition is not -1, leaving waits 300 ms through CloseDelayedRunnable
        // instead of happening at once.
        if (activity.newItemPosition != -1) {
            activity.ivClose.postDelayed(new CloseDelayedRunnable(this), 300);
        } else {
            AppConfig.loginFlagD = false;
            activity.onBackPressed();
        }
    }
}
