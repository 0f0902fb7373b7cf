/*
 * Applies the reading background picked in the settings dialog's radio group. It updates the
 * dialog's pageStyle and nightMode fields, persists them through settings, refreshes the checked
 * state with updateBgChecked, and tells listener.onBgChange whether night mode is now on. The four
 * day backgrounds share one sequence, while the night option differs.
 */
package com.aldalix.editor.custom.dialog;

import android.support.annotation.IdRes;
import android.widget.RadioGroup;

import com.aldalix.editor.R;
import com.aldalix.editor.view.newread.page.PageStyle;

class ReadBgChangeListener implements RadioGroup.OnCheckedChangeListener {

    final CreateSettingDialog dialog;

    ReadBgChangeListener(CreateSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // A checked id outside these five cases changes nothing.
        switch (checkedId) {
            case R.id.read_setting_bg1:
                // For a day background, night mode is turned off in both settings and the dialog
                // field before the style is stored, and onBgChange receives false.
                dialog.pageStyle = PageStyle.BG_0;
                dialog.settings.setNightMode(false);
                dialog.nightMode = false;
                dialog.settings.setPageStyle(PageStyle.BG_0);
                dialog.updateBgChecked();
                dialog.listener.onBgChange(false);
                break;
            case R.id.read_setting_bg2:
                dialog.pageStyle = PageStyle.BG_1;
                dialog.settings.setNightMode(false);
                dialog.nightMode = false;
                dialog.settings.setPageStyle(PageStyle.BG_1);
                dialog.updateBgChecked();
                dialog.listener.onBgChange(false);
                break;
            case R.id.read_setting_bg3:
                dialog.pageStyle = PageStyle.BG_2;
                dialog.settings.setNightMode(false);
                dialog.nightMode = false;
                dialog.settings.setPageStyle(PageStyle.BG_2);
                dialog.updateBgChecked();
                dialog.listener.onBgChange(false);
                break;
            case R.id.read_setting_bg4:
                dialog.pageStyle = PageStyle.BG_3;
                dialog.settings.setNightMode(false);
                dialog.nightMode = false;
                dialog.settings.setPageStyle(PageStyle.BG_3);
                dialog.updateBgChecked();
                dialog.listener.onBgChange(false);
                break;
            case R.id.read_setting_bg5:
                // Night saves only the night flag and leaves the stored page style as it was,
                // while the dialog's own pageStyle becomes NIGHT.
                dialog.pageStyle = PageStyle.NIGHT;
                dialog.settings.setNightMode(true);
                dialog.nightMode = true;
                dialog.updateBgChecked();
                dialog.listener.onBgChange(true);
                break;
        }
    }
}
