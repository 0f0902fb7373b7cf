/*
 * Opens DataStatisticsSetActivity from the settings screen on click, with no login check and no
 * result requested.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Intent;
import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class DataStatisticsClickListener extends SafeClickListener {
    final SettingActivity activity;
    DataStatisticsClickListener(SettingActivity a){
        activity=a;
    }
    @Override
    public void onNoDoubleClick(View view) {
        //去数据统计页
        activity.startActivity(new Intent(activity.currentActivity,
                DataStatisticsSetActivity.class));
    }
}
