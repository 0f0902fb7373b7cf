/*
 * Animates screen brightness toward dialog.lastBrightness in steps of 3 every 30 ms, moving the
 * seek bar along with it. Message 1 raises tempBrightness and message 2 lowers it. Each step
 * re-posts itself until the target is reached, then clears dismissed so later seek-bar changes
 * count as manual again.
 */
package com.aldalix.editor.custom.dialog;

import android.os.Handler;
import android.os.Message;

import com.aldalix.editor.utils.BrightnessUtils;
import com.aldalix.editor.utils.LogUtils;

class ReadLightBrightnessHandler extends Handler {
    final ReadLightDialog dialog;

    ReadLightBrightnessHandler(ReadLightDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (dialog.lastBrightness <= dialog.tempBrightness) {
                    dialog.handler.removeMessages(1);
                    dialog.dismissed = false;
                } else {
                    // Example: temp 100 and last 110 step to 103, 106, 109, then 112, so the value
                    // can pass the target by up to 2 before the check stops it.
                    dialog.tempBrightness += 3;
                    LogUtils.e("TAG=handleMessage1=" + dialog.tempBrightness);
                    BrightnessUtils.setBrightness(dialog.activity, dialog.tempBrightness);
                    dialog.mSbBrightness.setProgress(dialog.tempBrightness);
                    dialog.handler.sendEmptyMessageDelayed(1, 30);
                }
                break;
            case 2:
                if (dialog.lastBrightness >= dialog.tempBrightness) {
                    dialog.handler.removeMessages(2);
                    dialog.dismissed = false;
                } else {
                    dialog.tempBrightness -= 3;
                    LogUtils.e("TAG=handleMessage2=" + dialog.tempBrightness);
                    BrightnessUtils.setBrightness(dialog.activity, dialog.tempBrightness);
                    dialog.mSbBrightness.setProgress(dialog.tempBrightness);
                    dialog.handler.sendEmptyMessageDelayed(2, 30);
                }
                break;
        }

    }
}
