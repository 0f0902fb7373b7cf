/*
 * Dialog button on the create screen that dismisses the DialogHelper dialog and then shows the
 * guide. The dialog is closed first, so the guide appears only after it is gone.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class CreateDismissAndCloseClick extends SafeClickListener {
    final CreateActivity activity;

    CreateDismissAndCloseClick(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        DialogHelper.getInstance().dismissCDialog();
        activity.showGuide();//展示引导页
    }
}
