/*
 * Debounced handler that turns on the all-data statistics setting, marks the first option icon as
 * selected and the second as unselected, and posts a BookshelfSortEvent.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.bean.BookshelfSortEvent;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.listener.SafeClickListener;

import org.greenrobot.eventbus.EventBus;

class ShowAllDataClickListener extends SafeClickListener {
    final DataStatisticsSetActivity activity;

    ShowAllDataClickListener(DataStatisticsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        AppSettings.getInstance().setShowStatisticsAllData(true);
        activity.ivImg1.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.data_sel));
        activity.ivImg2.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.data_nor));
        // This mirrors HideAllDataClickListener with the opposite value and icon pair; the setting
        // is written before the event is posted.
        EventBus.getDefault().post(new BookshelfSortEvent());
    }
}
