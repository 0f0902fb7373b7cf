/*
 * Opens NoteActivity from CreateActivity's editor. Before starting it, the tap is logged as an
 * analytics event and the bottom bar is reset, the same first steps as the copy buttons.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.view.main.activity.NoteActivity;
import com.umeng.analytics.MobclickAgent;

class OpenNoteClickListener extends SafeClickListener {
    final CreateActivity activity;

    OpenNoteClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        MobclickAgent.onEvent(activity.currentActivity, "17");
        activity.bottomEkBarReset();
        Intent i = new Intent(activity.currentActivity, NoteActivity.class);
        activity.startActivity(i);
    }
}
