/*
 * After a click passes SafeClickListener's double-click filter, records through
 * AppSettings.setFirstShowDialog(true) that the first-show dialog has been dealt with.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.listener.SafeClickListener;

class FirstShowDialogClickListener extends SafeClickListener {
    final MainActivity activity;

    FirstShowDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        AppSettings.getInstance().setFirstShowDialog(true);
    }
}
