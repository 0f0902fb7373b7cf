/*
 * Click listener that opens the activity's picture-check dialog, through showCheckPicDialog, each
 * time the bound view is tapped.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class ChangePhoneCodeClickListener implements View.OnClickListener{
    final ChangePhoneCodeActivity activity;

    ChangePhoneCodeClickListener(ChangePhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showCheckPicDialog();
    }
}
