package com.aldalix.editor.custom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * After the finger is lifted, checks every 50ms whether the view still scrolls; once the scroll
 * position stays put, the listener gets onTouchUp.
 */
class ReadScrollHandler extends Handler {
    final ReadScrollView view;

    ReadScrollHandler(ReadScrollView view) {
        // The main looper makes onTouchUp run on the UI thread.
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != view.messageWhat) {
            return;
        }
        int y = view.getScrollY();
        // E.g. samples 300, 420, 480, 480: onTouchUp fires on the fourth check, and no further
        // message is sent.
        if (view.scrollOffset != y) {
            view.scrollOffset = y;
            sendMessageDelayed(obtainMessage(view.messageWhat), 50);
        } else if (view.listener != null) {
            view.listener.onTouchUp();
        }
    }
}
