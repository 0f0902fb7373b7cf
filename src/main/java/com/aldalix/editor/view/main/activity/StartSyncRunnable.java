/*
 * A Runnable that only calls startSysn on MainActivity, so that call can be posted or scheduled as
 * a task.
 */
package com.aldalix.editor.view.main.activity;

class StartSyncRunnable implements Runnable {
    final MainActivity activity;

    StartSyncRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        activity.startSysn();
    }
}
