/*
 * Runs two seconds after SyncWarningRunnable shows its icon. It restores the cz_icon_tongbu
 * drawable when ivSync still exists, printing any drawable error, and sets isSyncPending to true
 * in every case.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.support.v4.content.ContextCompat;

import com.aldalix.editor.R;

/**
 * 重置同步图标 runnable
 */
class SyncWarningResetRunnable implements Runnable {
    final SyncWarningRunnable warningTask;

    SyncWarningResetRunnable(SyncWarningRunnable warningTask) {
        this.warningTask = warningTask;
    }

    @Override
    public void run() {
        if (warningTask.fragment.ivSync != null) {
            try {
                warningTask.fragment.ivSync.setImageDrawable(ContextCompat.getDrawable(warningTask.fragment.activity, R.drawable.cz_icon_tongbu));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        warningTask.fragment.isSyncPending = true;
    }
}
