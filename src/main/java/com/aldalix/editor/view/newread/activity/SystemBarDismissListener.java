/*
 * Calls ReadActivity.hideSystemBar each time the dialog it is attached to is dismissed, whether
 * the dialog was closed by code or cancelled by the user.
 */
package com.aldalix.editor.view.newread.activity;

import android.content.DialogInterface;

class SystemBarDismissListener implements DialogInterface.OnDismissListener {

    final ReadActivity activity;

    SystemBarDismissListener (ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss (DialogInterface dialog) {
        activity.hideSystemBar ();
    }
}
