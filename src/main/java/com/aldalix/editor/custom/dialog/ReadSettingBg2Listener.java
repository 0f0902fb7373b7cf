/*
 * Click handler that switches the reader to the BG_2 page style. Through the SafeClickListener
 * hook, it sets the dialog's style field, turns night mode off in both the config and the dialog,
 * redraws the page, refreshes the background buttons, and tells changeListener that night mode is
 * off.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.newread.page.PageStyle;

class ReadSettingBg2Listener extends SafeClickListener {
    final ReadSettingDialog dialog;

    ReadSettingBg2Listener(ReadSettingDialog dialog) {
        super();
        this.dialog=dialog;
    }

    @Override
    public void onNoDoubleClick(View view) {
        dialog.pageStyle = PageStyle.BG_2;
        dialog.config.setNightMode(false);
        dialog.nightMode = false;
        dialog.pageView.setPageStyle1(PageStyle.BG_2);
        dialog.updateBackgroundEnabled();
        dialog.changeListener.onBgChange(false);
    }
}
