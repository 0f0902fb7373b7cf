/*
 * Timer task that lowers the shared LoginByPhoneActivity.countdownSeconds once per run, sends
 * message 0 to the owner's activity handler when one exists, and cancels itself once the count
 * reaches zero or below.
 */
package com.aldalix.editor.view.mine.activity;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
  final PhoneCodeSendConsumer owner;

  CountdownTask(PhoneCodeSendConsumer owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    LoginByPhoneActivity.countdownSeconds--;
    if (owner.activity.mHandler != null) {
      owner.activity.mHandler.sendEmptyMessage(0);
    }
    if (LoginByPhoneActivity.countdownSeconds <= 0) {
      cancel();
    }
  }
}
