/*
 * Opens ShiGuangJiActivity for the chapter being edited. The book and chapter ids go in as string
 * extras, and the result comes back under request code 1014.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.umeng.analytics.MobclickAgent;

class OpenShiGuangJiClickListener extends SafeClickListener {
    final CreateActivity activity;

    OpenShiGuangJiClickListener(CreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // With no chapter id the tap is ignored. No event is logged and the bottom bar is left as
        // it is.
        if (TextUtils.isEmpty(activity.chapterId)) {
            return;
        }
        MobclickAgent.onEvent(activity.currentActivity, "9");
        activity.bottomEkBarReset();
        Intent i = new Intent(activity.currentActivity, ShiGuangJiActivity.class);
        // bookId + "" gives the extra as a String; a null bookId would arrive as the text "null".
        i.putExtra("bookId", activity.bookId + "");
        i.putExtra("chapterId", activity.chapterId);
        activity.startActivityForResult(i, 1014);
    }
}
