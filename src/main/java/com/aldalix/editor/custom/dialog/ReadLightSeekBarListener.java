/*
 * Applies every seek-bar change to the screen brightness and saves the value once dragging stops.
 */
package com.aldalix.editor.custom.dialog;

import android.widget.SeekBar;

import com.aldalix.editor.utils.BrightnessUtils;
import com.aldalix.editor.utils.LogUtils;

class ReadLightSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final ReadLightDialog dialog;

    ReadLightSeekBarListener(ReadLightDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A change while auto is on switches auto off, except while the dialog's animation has
        // dismissed set.
        if (dialog.mCbBrightnessAuto.isOpened() && !dialog.dismissed) {
            dialog.mCbBrightnessAuto.setOpened(false);
            dialog.settings.setAutoBrightness(false);
        }
        LogUtils.e("TAG=progress=" + progress);
        BrightnessUtils.setBrightness(dialog.activity, progress);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        // Saved only when a touch ends, so setProgress calls from the animation never reach
        // settings here.
        dialog.settings.setBrightness(progress);
    }
}
