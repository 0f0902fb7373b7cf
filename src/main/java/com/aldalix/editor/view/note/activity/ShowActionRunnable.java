/*
 * Delayed step of a tap on the rich note. It shows llAction, hides the bottom view, opens the soft
 * keyboard, and starts the save timer only while timerRunning is false.
 */
package com.aldalix.editor.view.note.activity;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

class ShowActionRunnable implements Runnable {
    final NoteTouchListener touchListener;

    ShowActionRunnable(NoteTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void run() {
        touchListener.activity.llAction.setVisibility(View.VISIBLE);
        touchListener.activity.rlBottomView.setVisibility(View.GONE);
        KeyboardUtils.showSoftInput(touchListener.activity);
        if (!touchListener.activity.timerRunning) {
            touchListener.activity.startSaveTimer();
        }
    }
}
