/*
 * Handles the "rotate left" choice in the orientation dialog by locking the activity to standard
 * landscape.
 */
package com.aldalix.editor.view.create.activity;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.aldalix.editor.bean.FloatEvent;
import com.aldalix.editor.listener.SafeClickListener;

import org.greenrobot.eventbus.EventBus;

class LandscapeClickListener extends SafeClickListener {
    final CreateOrientationClickListener owner;

    LandscapeClickListener(CreateOrientationClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onNoDoubleClick(View v) {
        owner.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The floating view is hidden again only if it is currently shown.
        if (owner.activity.floatViewShown) {
            EventBus.getDefault().post(new FloatEvent(false));
        }
    }
}
