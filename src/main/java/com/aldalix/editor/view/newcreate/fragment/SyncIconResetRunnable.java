/*
 * Runs two seconds after a successful sync, as posted by SyncSuccessRunnable. It puts the
 * cz_icon_tongbu drawable back on ivSync when the view still exists, and sets isSyncPending to
 * true either way.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.support.v4.content.ContextCompat;

import com.aldalix.editor.R;

/**
 * 重置同步图标 runnable
 */
class SyncIconResetRunnable implements Runnable {
    final SyncSuccessRunnable successTask;

    SyncIconResetRunnable(SyncSuccessRunnable successTask) {
        this.successTask = successTask;
    }

    @Override
    public void run() {
        if (successTask.fragment.ivSync != null) {
            // A failure loading the drawable is printed rather than rethrown, so the flag below is
            // still set.
            try {
                successTask.fragment.ivSync.setImageDrawable(
                        ContextCompat.getDrawable(
                                successTask.fragment.activity,
                                R.drawable.cz_icon_tongbu
                        )
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        successTask.fragment.isSyncPending = true;
    }
}
