/*
 * Closes the alert that startDownApp shows when no download address is set, whichever button was
 * pressed.
 */
package com.aldalix.editor.utils;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final AppUpdater owner;

    CancelDialogListener(AppUpdater view) {
        owner = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        dialog.cancel();
    }
}
