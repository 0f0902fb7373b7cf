/*
 * A dismiss listener whose onDismiss takes no action, so closing the dialog it is attached to
 * changes nothing in ReadActivity.
 */
package com.aldalix.editor.view.newread.activity;

import android.content.DialogInterface;

class SettingDismissListener implements DialogInterface.OnDismissListener {

    final ReadActivity activity;

    SettingDismissListener (ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss (DialogInterface dialog) {
    }
}
