/*
 * Click handler for LunchActivity that opens the app's permission settings screen through
 * PermissionUtils2.gotoPermissionSettings.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

import lib.permission.util.PermissionUtils2;

class LunchPermissionClickListener implements View.OnClickListener {
    final LunchActivity activity;

    LunchPermissionClickListener(LunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PermissionUtils2.gotoPermissionSettings(activity);
    }
}
