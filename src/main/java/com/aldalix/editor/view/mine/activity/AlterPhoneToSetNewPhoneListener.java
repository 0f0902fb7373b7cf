/*
 * Opens SetNewPhoneActivity when clicked, building the Intent from activity.currentActivity and
 * starting it through the stored AlterPhoneActivity.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class AlterPhoneToSetNewPhoneListener extends SafeClickListener {
  final AlterPhoneActivity activity;

  AlterPhoneToSetNewPhoneListener(AlterPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNoDoubleClick(View v) {
    activity.startActivity(
        new Intent(activity.currentActivity, SetNewPhoneActivity.class));
  }
}
