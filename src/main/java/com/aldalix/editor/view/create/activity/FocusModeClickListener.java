/*
 * Click handler that resets the bottom bar through bottomEkBarReset. It then opens a
 * FocusModeSettingDialog whose choices go to a FocusModeSelectHandler tied to this listener.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.FocusModeSettingDialog;
import com.aldalix.editor.listener.SafeClickListener;

class FocusModeClickListener extends SafeClickListener {
    final CreateActivity activity;

    FocusModeClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.bottomEkBarReset();
        FocusModeSettingDialog focusModeSettingDialog = new FocusModeSettingDialog(activity.context, new FocusModeSelectHandler(this));
        focusModeSettingDialog.show();
    }
}
