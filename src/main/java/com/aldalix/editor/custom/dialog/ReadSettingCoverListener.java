/*
 * Click handler that selects cover page turning. It stores COVER on the dialog, refreshes the mode
 * buttons, and then passes the dialog's pageMode to pageView.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.newread.page.PageMode;

class ReadSettingCoverListener extends SafeClickListener {
    final ReadSettingDialog dialog;

    ReadSettingCoverListener(ReadSettingDialog dialog) {
        super();
        this.dialog=dialog;
    }

    @Override
    public void onNoDoubleClick(View view) {
        dialog.pageMode = PageMode.COVER;
        dialog.updatePageModeState();
        dialog.pageView.setPageMode(dialog.pageMode);
    }
}
