/*
 * On a click, starts MyWorldMsgActivity; the intent is built with the activity's currentActivity
 * field as its context, and the launch goes through the activity itself.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class OpenWorldMsgClickListener extends SafeClickListener {

    final MyWorldActivity activity;

    OpenWorldMsgClickListener(MyWorldActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent1 = new Intent(activity.currentActivity, MyWorldMsgActivity.class);
        activity.startActivity(intent1);
    }

}
