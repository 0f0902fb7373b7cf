package com.aldalix.editor.view.main.activity;

import android.view.View;

import com.hjq.permissions.XXPermissions;

/**
 * "Go to settings" on Welcome's missing-permission dialog: opens this app's permission settings.
 */
class PermissionSettingsClickListener2 implements View.OnClickListener {
    final Welcome activity;

    PermissionSettingsClickListener2(Welcome activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This only opens settings; a permission granted there is not rechecked by this listener.
        XXPermissions.gotoPermissionSettings(activity);
    }
}
