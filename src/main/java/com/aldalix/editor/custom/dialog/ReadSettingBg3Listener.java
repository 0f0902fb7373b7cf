/*
 * Click handler that switches the reader to the BG_3 page style. Through the SafeClickListener
 * hook, it turns night mode off in the config and on the dialog, applies the style to pageView,
 * refreshes the background buttons, and reports false to changeListener.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.newread.page.PageStyle;

class ReadSettingBg3Listener extends SafeClickListener {
    final ReadSettingDialog dialog;

    ReadSettingBg3Listener(ReadSettingDialog dialog) {
        super();
        this.dialog=dialog;
    }

    @Override
    public void onNoDoubleClick(View view) {
        dialog.pageStyle = PageStyle.BG_3;
        dialog.config.setNightMode(false);
        dialog.nightMode = false;
        dialog.pageView.setPageStyle1(PageStyle.BG_3);
        dialog.updateBackgroundEnabled();
        dialog.changeListener.onBgChange(false);
    }
}
