/*
 * A delayed task that posts FloatEvent(false) to hide the floating view after a rotation back to
 * portrait.
 */
package com.aldalix.editor.view.create.activity;

import com.aldalix.editor.bean.FloatEvent;

import org.greenrobot.eventbus.EventBus;

class FloatEventPostRunnable implements Runnable {
    final CreateOrientationClickListener owner;

    FloatEventPostRunnable(CreateOrientationClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        EventBus.getDefault().post(new FloatEvent(false));
    }
}
