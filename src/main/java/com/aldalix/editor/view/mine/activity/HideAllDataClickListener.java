/*
 * Debounced handler that turns off the all-data statistics setting, marks the second option icon
 * as selected and posts a BookshelfSortEvent.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.bean.BookshelfSortEvent;
import com.aldalix.editor.database.AppSettings;
import com.aldalix.editor.listener.SafeClickListener;

import org.greenrobot.eventbus.EventBus;

class HideAllDataClickListener extends SafeClickListener {
    final DataStatisticsSetActivity activity;

    HideAllDataClickListener(DataStatisticsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        AppSettings.getInstance().setShowStatisticsAllData(false);
        // ivImg1 gets the unselected drawable and ivImg2 the selected one.
        // ShowAllDataClickListener sets the opposite pair, so both icons must change together to
        // keep exactly one option marked.
        activity.ivImg1.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.data_nor));
        activity.ivImg2.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity, R.drawable.data_sel));
        // Posted after the setting is saved, so listeners read the new value.
        EventBus.getDefault().post(new BookshelfSortEvent());
    }
}
