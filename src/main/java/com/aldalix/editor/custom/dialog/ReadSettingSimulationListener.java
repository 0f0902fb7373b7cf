/*
 * Click handler that selects simulation page turning. It stores SIMULATION on the dialog,
 * refreshes the mode buttons, and then applies the dialog's pageMode field to pageView.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.newread.page.PageMode;

class ReadSettingSimulationListener extends SafeClickListener {
    final ReadSettingDialog dialog;

    ReadSettingSimulationListener(ReadSettingDialog dialog) {
        super();
        this.dialog=dialog;
    }

    @Override
    public void onNoDoubleClick(View view) {
        dialog.pageMode = PageMode.SIMULATION;
        dialog.updatePageModeState();
        dialog.pageView.setPageMode(dialog.pageMode);
    }
}
