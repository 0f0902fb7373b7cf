/*
 * Handles a tap on the auto-brightness switch and saves its new state. When the switch is on, the
 * system brightness becomes the target and is saved, and the handler animates the seek bar toward
 * it. When it is off, the seek bar value is applied directly.
 */
package com.aldalix.editor.custom.dialog;

import android.view.View;

import com.aldalix.editor.utils.BrightnessUtils;
import com.aldalix.editor.utils.LogUtils;
import com.gyf.immersionbar.OSUtils;

class ReadLightClickListener implements View.OnClickListener {
    final ReadLightDialog dialog;

    ReadLightClickListener(ReadLightDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        boolean opened = dialog.mCbBrightnessAuto.isOpened();
        if (opened) {
            LogUtils.e("TAG=getBrightness=" + com.aldalix.editor.utils.BrightnessUtils.getBrightness());
            dialog.lastBrightness = com.aldalix.editor.utils.BrightnessUtils.getBrightness();
            if (OSUtils.isMIUI()) {
                // MIUI reports brightness on a 0..1024 scale
                dialog.lastBrightness = dialog.lastBrightness * 255 / 1024;
            }
            dialog.settings.setBrightness(dialog.lastBrightness);
            dialog.tempBrightness = dialog.mSbBrightness.getProgress();
            // Set before posting, so the animation's setProgress calls are not taken by the
            // seek-bar listener as a manual change that turns auto off.
            dialog.dismissed = true;
            if (dialog.lastBrightness > dialog.tempBrightness) {
                dialog.handler.sendEmptyMessageDelayed(1, 40);
            } else if (dialog.lastBrightness < dialog.tempBrightness) {
                dialog.handler.sendEmptyMessageDelayed(2, 40);
            }
        } else {
            BrightnessUtils.setBrightness(dialog.activity, dialog.mSbBrightness.getProgress());
        }
        dialog.settings.setAutoBrightness(opened);

    }
}
