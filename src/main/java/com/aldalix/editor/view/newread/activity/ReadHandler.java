package com.aldalix.editor.view.newread.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * The reader's delayed work: 1 lets the menu buttons be used again after their 300 ms pause,
 * 2 hides the top menu, 3 hides the system bars once the page is shown and, the first time after
 * the screen opened, refreshes the catalogue from the server.
 */
class ReadHandler extends Handler {
    /**
     * Messages need the activity's fields and views, so the handler holds the activity directly.
     */
    final ReadActivity activity;

    ReadHandler(ReadActivity activity) {
        // Bound to the main looper, so every message runs on the UI thread whichever thread sent
        // it.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.initialized = true;
                break;
            case ReadActivity.MSG_MENU_HIDE:
                // Acts only once the top menu view exists and is showing.
                if (activity.mAblTopMenu != null && activity.mAblTopMenu.getVisibility() == View.VISIBLE) {
                    activity.changeSystemBarVisibility(true);
                }
                break;
            case ReadActivity.MSG_REFRESH:
                activity.hideSystemBar();
                if (activity.resumed) {
                    // Cleared before the fetch, so later refresh messages only hide the bars until
                    // the flag is set again.
                    activity.resumed = false;
                    activity.getMuLuData();
                }
                break;
            default:
                break;
        }
    }
}
