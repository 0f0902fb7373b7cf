/*
 * Click handler that switches the reading page view to PageMode.NONE.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.newread.page.PageMode;

/**
 * 无动画
 */

class ReadSettingPageModeNoneListener extends SafeClickListener {

    final ReadSettingDialog readSettingDialog;

    ReadSettingPageModeNoneListener(ReadSettingDialog readSettingDialog) {
        this.readSettingDialog = readSettingDialog;
    }


    @Override
    public void onNoDoubleClick(View v) {
        // The dialog's pageMode is set before updatePageModeState runs and before the same value
        // is handed to the page view, keeping the dialog state and the view in step.
        readSettingDialog.pageMode = PageMode.NONE;
        readSettingDialog.updatePageModeState();
        readSettingDialog.pageView.setPageMode(readSettingDialog.pageMode);
    }
}
