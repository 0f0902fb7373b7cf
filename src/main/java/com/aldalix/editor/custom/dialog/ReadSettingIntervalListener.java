/*
 * Applies a read-setting radio choice by calling setTextSize on the dialog's page view with the
 * current text size and a second argument picked from the checked button.
 */
package com.aldalix.editor.custom.dialog;

import android.widget.RadioGroup;

import com.aldalix.editor.R;

class ReadSettingIntervalListener implements RadioGroup.OnCheckedChangeListener {


    final ReadSettingDialog readSettingDialog;

    ReadSettingIntervalListener(ReadSettingDialog readSettingDialog) {
        this.readSettingDialog = readSettingDialog;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        // interval20 passes 1, interval10 passes 2 and interval05 passes 4; any other checked id
        // changes nothing.
        switch (checkId) {
            case R.id.read_setting_interval20:
                readSettingDialog.pageView.setTextSize(readSettingDialog.textSize, 1);
                break;
            case R.id.read_setting_interval10:
                readSettingDialog.pageView.setTextSize(readSettingDialog.textSize, 2);
                break;
            case R.id.read_setting_interval05:
                readSettingDialog.pageView.setTextSize(readSettingDialog.textSize, 4);
                break;
        }
    }
}
