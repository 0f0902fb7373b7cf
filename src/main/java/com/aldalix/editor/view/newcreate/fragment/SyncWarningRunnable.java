/*
 * Follows the same sequence as the success case but with a different icon. It stops syncAnimation,
 * clears it from ivSync, shows the cz_icon_tanhao drawable and schedules the reset.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.os.Handler;
import android.support.v4.content.ContextCompat;

import com.aldalix.editor.R;

/**
 * 同步警告
 */
class SyncWarningRunnable implements Runnable {
    final NewCreateFragment fragment;

    SyncWarningRunnable(NewCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.syncAnimation.cancel();
        if (fragment.ivSync != null) {
            fragment.ivSync.clearAnimation();//清除动画效果
        }
        try {
            fragment.ivSync.setImageDrawable(ContextCompat.getDrawable(fragment.activity, R.drawable.cz_icon_tanhao));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reset is posted with a 2000 ms delay on the current thread's Looper, matching the
        // success path.
        new android.os.Handler().postDelayed(new SyncWarningResetRunnable(this), 2000);
    }
}
