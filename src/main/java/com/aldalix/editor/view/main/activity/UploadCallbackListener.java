/*
 * Handles the end of an upload run for MainActivity. When forceOffline is set, both error and
 * finish clear it, then log out if wasLoggedIn was set or else call forceOfflineUpLoadAllEnd, and
 * mark the create fragment's sync as finished.
 */
package com.aldalix.editor.view.main.activity;

import com.aldalix.editor.app.AppConfig;
import com.aldalix.editor.listener.UploadListener;

class UploadCallbackListener implements UploadListener {
    final MainActivity activity;

    UploadCallbackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadError() {
        if (activity.forceOffline) {
            activity.forceOffline = false;
            if (activity.wasLoggedIn) {
                activity.wasLoggedIn = false;
                activity.userLogout();
            } else {
                activity.forceOfflineUpLoadAllEnd();
            }
            if (activity.newCreateFragment != null) {
                activity.newCreateFragment.synFinish();
            }
        } else {
            // Outside a forced-offline run, an error only clears syncInProgress and reports it to
            // the fragment. No logout happens.
            activity.syncInProgress = false;

            if (activity.newCreateFragment != null) {
                activity.newCreateFragment.synError();
            }

        }
    }

    @Override
    public void onUploadFinish() {
        if (activity.forceOffline) {
            activity.forceOffline = false;
            if (activity.wasLoggedIn) {
                activity.wasLoggedIn = false;
                activity.userLogout();
            } else {
                activity.forceOfflineUpLoadAllEnd();
            }
            if (activity.newCreateFragment != null) {
                activity.newCreateFragment.synFinish();
            }
            AppConfig.loginFlagC = false;
        } else {
            // A normal finish goes on to pull all data from the server.
            activity.syncAllDataFromServer();
        }
        // checkUpgrade runs after either branch whenever uploadPending is set.
        if (activity.uploadPending) {
            activity.checkUpgrade();
        }
    }
}
