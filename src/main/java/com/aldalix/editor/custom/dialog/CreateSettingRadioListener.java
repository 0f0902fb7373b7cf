/*
 * Maps the three line-spacing radio buttons to interval values and applies each choice in two
 * places: it first notifies the dialog's listener, then stores the value in the dialog's settings.
 */
package com.aldalix.editor.custom.dialog;

import android.widget.RadioGroup;

import com.aldalix.editor.R;

class CreateSettingRadioListener implements RadioGroup.OnCheckedChangeListener {
    final CreateSettingDialog dialog;
    CreateSettingRadioListener(CreateSettingDialog dialog){
        this.dialog=dialog;
    }
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The options map to values in reverse order: interval05 gives 4, interval10 gives 2 and
        // interval20 gives 1. Any other checked id changes nothing.
        switch (checkedId) {
            case R.id.read_setting_interval05:
                dialog.listener.OnMarginChange(4);
                dialog.settings.setTextInterval(4);
                break;
            case R.id.read_setting_interval10:
                dialog.listener.OnMarginChange(2);
                dialog.settings.setTextInterval(2);
                break;
            case R.id.read_setting_interval20:
                dialog.listener.OnMarginChange(1);
                dialog.settings.setTextInterval(1);
                break;
            default:
                break;
        }
    }
}
