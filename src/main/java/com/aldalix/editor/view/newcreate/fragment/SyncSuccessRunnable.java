/*
 * Ends the sync indicator after success. It cancels syncAnimation, clears it from ivSync, shows
 * the cz_icon_duihao drawable and schedules SyncIconResetRunnable two seconds later to restore the
 * usual icon.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.os.Handler;
import android.support.v4.content.ContextCompat;

import com.aldalix.editor.R;

/**
 * 同步成功
 */
class SyncSuccessRunnable implements Runnable {
    final NewCreateFragment fragment;

    SyncSuccessRunnable(NewCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.syncAnimation.cancel();
        if (fragment.ivSync != null) {
            fragment.ivSync.clearAnimation();
        }
        try {
            fragment.ivSync.setImageDrawable(ContextCompat.getDrawable(fragment.activity, R.drawable.cz_icon_duihao));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // new Handler() binds to the calling thread's Looper, so the reset runs on the same thread
        // that ran this task.
        new Handler().postDelayed(new SyncIconResetRunnable(this), 2000);
    }
}
