/*
 * Counts ticks in timerCount and calls stopTimer on every twentieth one, so counts 20, 40 and 60
 * each stop the timer.
 */
package com.aldalix.editor.view.create.activity;

import java.util.TimerTask;

class TimerCountTask extends TimerTask {
   final CreateActivity activity;

   TimerCountTask(CreateActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      this.activity.timerCount++;
      if (this.activity.timerCount % 20 == 0) {
         this.activity.stopTimer();
      }
   }
}
