/*
 * Lets ReadActivity react to broadcasts by invalidating its page view, so the next draw picks up
 * the new battery and time values.
 */
package com.aldalix.editor.view.newread.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Battery level and minute ticks: the page, which shows both, is drawn again.
 */
class BatteryTimeReceiver extends BroadcastReceiver {
    final ReadActivity activity;

    BatteryTimeReceiver(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that arrives with no intent or before the page view exists is ignored.
        if (intent == null || activity.mPvPage == null) {
            return;
        }
        // Any other action the receiver gets leaves the page untouched.
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction()) || Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            activity.mPvPage.invalidate();
        }
    }
}
