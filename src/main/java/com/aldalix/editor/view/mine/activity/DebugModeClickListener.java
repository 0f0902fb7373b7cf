/*
 * Counts taps on the button while its label reads "调试". On the tenth tap, or on the first tap when
 * the version name is "test", it resets the counter and shows a toast with a number built from
 * today's month and day.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.aldalix.editor.utils.AppVersionUtils;
import com.aldalix.editor.utils.CommonUtils;
import com.aldalix.editor.utils.DateUtils;

class DebugModeClickListener implements View.OnClickListener {
    final DevelopActivity activity;
    final TextView button;

    DebugModeClickListener(DevelopActivity activity, TextView button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if ("调试".equals(button.getText().toString())) {
            activity.selectedTab++;
            if ("test".equals(AppVersionUtils.getVersionName())) {
                activity.selectedTab = 10;
            }
            if (activity.selectedTab == 10) {
                activity.selectedTab = 0;
                String currentDate = DateUtils.getStrTime_YMD((System.currentTimeMillis() / 1000) + "");
                // Characters 5–6 are read as the month and 8–9 as the day, with 0 passed to toInt
                // as the default. For example, 15 March gives a1 = "18" and a2 = 6 + 45 = "51",
                // and the toast shows "1851".
                int month = CommonUtils.toInt(currentDate.substring(5, 7), 0);
                int day = CommonUtils.toInt(currentDate.substring(8, 10), 0);
                String a1 = (month + day) + "";
                String a2 = ((month * 2) + (day * 3)) + "";
                ToastUtils.showShort((a1 + a2));
            }
        }
    }
}
