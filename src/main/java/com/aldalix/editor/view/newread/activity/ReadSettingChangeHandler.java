/*
 * Applies setting-dialog changes to ReadActivity: a text size change calls setTextSizeData, and a
 * background change updates nightMode and reapplies it only when the flag differs, then posts a
 * CloseBookEvent. The margin, page-mode and refresh callbacks take no action.
 */
package com.aldalix.editor.view.newread.activity;

import com.aldalix.editor.bean.CloseBookEvent;
import com.aldalix.editor.custom.dialog.ReadSettingDialog;

import org.greenrobot.eventbus.EventBus;

class ReadSettingChangeHandler implements ReadSettingDialog.ReadSettingChangeListener {

    final ReadActivity activity;

    ReadSettingChangeHandler (ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnTextSizeChange () {
        activity.setTextSizeData ();
    }

    @Override
    public void OnMarginChange (float textMarginFactor) {
    }

    @Override
    public void onBgChange (boolean nightFlag) {
        if (activity.nightMode != nightFlag) {
            activity.nightMode = nightFlag;
            activity.applyNightMode ();
        }
        // The event is posted on every background change, including when nightMode stayed the
        // same.
        EventBus.getDefault ().post (new CloseBookEvent (true));
    }

    @Override
    public void onPageModeChange () {
    }

    @Override
    public void refresh () {
    }
}
