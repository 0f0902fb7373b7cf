/*
 * A timer task, scheduled by AnimListener in SIMULATION mode, that cancels and clears the view's
 * animation timer when it fires.
 */
package com.aldalix.editor.view.newread.page;

import java.util.Timer;
import java.util.TimerTask;

class SimulationTimerTask extends TimerTask{
    final AnimListener owner;

    SimulationTimerTask(AnimListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Uses the field's value at run time, not the timer it was scheduled on.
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
