/*
 * Opens the cover-selection dialog on WorldUserInfoActivity. A fresh dialog is built on each click
 * and kept in coverDialog, which CoverDialogItemClickListener uses to dismiss it.
 */
package com.aldalix.editor.view.world.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.MyWorldSelectCoverDialog;
import com.aldalix.editor.listener.SafeClickListener;

class SelectCoverClickListener extends SafeClickListener {
    MyWorldSelectCoverDialog coverDialog;
    final WorldUserInfoActivity activity;

    SelectCoverClickListener(WorldUserInfoActivity worldUserInfoActivity) {
        activity = worldUserInfoActivity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        coverDialog = new MyWorldSelectCoverDialog(activity.currentActivity, new CoverDialogItemClickListener(this));
        coverDialog.show();
    }
}
