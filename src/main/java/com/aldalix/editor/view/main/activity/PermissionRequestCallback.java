package com.aldalix.editor.view.main.activity;

import com.hjq.permissions.OnPermission;

import java.util.List;

/**
 * Result of Welcome's storage and phone-state request: with all of them the IM SDK starts,
 * otherwise the screen that explains the missing permissions is shown.
 */
class PermissionRequestCallback implements OnPermission {
    final Welcome activity;

    PermissionRequestCallback(Welcome activity) {
        this.activity = activity;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        activity.permissionChecked = true;
        // A partial grant counts as missing: the IM SDK starts only when every requested
        // permission is granted.
        if (isAll) {
            activity.initTencentSdk();
        } else {
            activity.showNoPermission();
        }
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        // Marked as answered on every outcome, so a denial also ends the check.
        activity.permissionChecked = true;
        activity.showNoPermission();
    }
}
