/*
 * Runs after the close button's 300 ms delay, setting AppConfig.loginFlagD to false before calling
 * onBackPressed on the owner's activity.
 */
package com.aldalix.editor.view.outline;

import com.aldalix.editor.app.AppConfig;

class CloseDelayedRunnable implements Runnable {
    final CloseClickListener owner;

    CloseDelayedRunnable(CloseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AppConfig.loginFlagD = false;
        owner.activity.onBackPressed();
    }
}
