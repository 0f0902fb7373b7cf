/*
 * Handles the result of the REQUEST_INSTALL_PACKAGES request made in installFile: on a grant it
 * goes on to startInstallIntent with the stored context and file, and on a denial it opens the
 * app's permission settings.
 */
package com.aldalix.editor.utils;

import android.content.Context;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;

class InstallPermissionListener implements OnPermission {
    final AppUpdater owner;
    final Context context;
    final File file;

    InstallPermissionListener(AppUpdater view, Context context, File file) {
        owner = view;
        this.context = context;
        this.file = file;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        // The install starts even when isAll is false.
        owner.startInstallIntent(context, file);
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        XXPermissions.gotoPermissionSettings(context);
    }
}
