/*
 * Each run calls the activity's updateHistorySpeed, so how often the history speed is recalculated
 * depends on how the task is scheduled.
 */
package com.aldalix.editor.view.create.activity;

import java.util.TimerTask;

class WordCountTask extends TimerTask {
   final CreateActivity activity;

   WordCountTask(CreateActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      this.activity.updateHistorySpeed();
   }
}
