/*
 * Click handler on MyWorldActivity that starts PostMomentActivity with an explicit intent built on
 * the activity's context. No extras or result are involved.
 */
package com.aldalix.editor.view.world.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class MyWorldPostClick extends SafeClickListener {

    private final MyWorldActivity activity;

    MyWorldPostClick(MyWorldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intent intent = new Intent(activity.currentActivity, PostMomentActivity.class);
        activity.startActivity(intent);
    }
}
