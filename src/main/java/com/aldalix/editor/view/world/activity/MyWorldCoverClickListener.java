/*
 * Opens the cover-selection dialog for MyWorldActivity. It keeps the dialog in coverDialog so that
 * MyWorldCoverDialogListener can dismiss that same instance after a choice.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.MyWorldSelectCoverDialog;
import com.aldalix.editor.listener.SafeClickListener;

class MyWorldCoverClickListener extends SafeClickListener {

    final MyWorldActivity activity;
    MyWorldSelectCoverDialog coverDialog;

    MyWorldCoverClickListener(MyWorldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Each click creates a new dialog and overwrites coverDialog, so the listener always
        // closes the most recently shown dialog.
        coverDialog = new MyWorldSelectCoverDialog(activity.currentActivity,
                new MyWorldCoverDialogListener(this));
        coverDialog.show();
    }
}
