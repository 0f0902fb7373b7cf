/*
 * Runs after the back button's 300 ms delay, setting AppConfig.loginFlagD to true before calling
 * onBackPressed on the owner's activity.
 */
package com.aldalix.editor.view.outline;

import com.aldalix.editor.app.AppConfig;

class BackDelayedRunnable implements Runnable {
    final BackClickListener owner;

    BackDelayedRunnable(final BackClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppConfig.loginFlagD = true;
        owner.activity.onBackPressed();
    }
}
