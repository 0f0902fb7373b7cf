/*
 * A timer task, scheduled by AnimListener in COVER mode, that stops the view's animation timer
 * when it fires and clears the field.
 */
package com.aldalix.editor.view.newread.page;

import java.util.Timer;
import java.util.TimerTask;

class CoverTimerTask extends TimerTask{
    final AnimListener owner;

    CoverTimerTask(AnimListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Reads the field at run time, so it cancels whichever timer the view holds then.
        Timer timer = owner.view.animTimer;
        if (timer != null) {
            try {
                timer.cancel();
                owner.view.animTimer=null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
