/*
 * Click handler for the night page style. Through the SafeClickListener hook, it turns night mode
 * on in the config and on the dialog, applies NIGHT to pageView, refreshes the background buttons,
 * and reports true to changeListener.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.newread.page.PageStyle;

class ReadSettingNightListener extends SafeClickListener {
    final ReadSettingDialog dialog;

    ReadSettingNightListener(ReadSettingDialog dialog) {
        super();
        this.dialog=dialog;
    }

    @Override
    public void onNoDoubleClick(View view) {
        dialog.pageStyle = PageStyle.NIGHT;
        dialog.config.setNightMode(true);
        dialog.nightMode = true;
        dialog.pageView.setPageStyle1(PageStyle.NIGHT);
        dialog.updateBackgroundEnabled();
        dialog.changeListener.onBgChange(true);
    }
}
