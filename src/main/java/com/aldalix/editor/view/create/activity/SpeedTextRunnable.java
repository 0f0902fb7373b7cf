/*
 * Writes historySpeed with its unit suffix into tvContentspeed; any Exception from the update is
 * printed and does not propagate.
 */
package com.aldalix.editor.view.create.activity;

class SpeedTextRunnable implements Runnable {
   final CreateActivity activity;

   SpeedTextRunnable(CreateActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      try {
         this.activity.tvContentspeed.setText(this.activity.historySpeed + "字/时");
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
