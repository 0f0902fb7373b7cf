package com.aldalix.editor.view.create.fragment;

import android.widget.RadioGroup;

import com.aldalix.editor.R;
import com.aldalix.editor.bean.CreateSetEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Line spacing choice: saves the interval the way selectIntervalOption reads it back (4 for
 * interval05, 1 for interval20, 2 for interval10) and posts change type 1, on which the editor
 * re-applies its line spacing.
 */
class CreateSet1IntervalChangeListener implements RadioGroup.OnCheckedChangeListener {
    final CreateSet1Fragment fragment;

    CreateSet1IntervalChangeListener(CreateSet1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int interval;
        if (checkedId == R.id.read_setting_interval05) {
            interval = 4;
        } else if (checkedId == R.id.read_setting_interval20) {
            interval = 1;
        } else {
            interval = 2;
        }
        // Saved before the event is posted, so the editor reads the new value when it handles type
        // 1.
        fragment.readSettings.setTextInterval(interval);
        EventBus.getDefault().post(new CreateSetEvent(1));
    }
}
