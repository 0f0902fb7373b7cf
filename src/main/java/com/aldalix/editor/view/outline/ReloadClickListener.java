/*
 * The confirm button of the delete prompt; the click only calls activity.deleteSelected and
 * changes nothing else here.
 */
package com.aldalix.editor.view.outline;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * 删除提示框确认
 */
class ReloadClickListener extends SafeClickListener {
    final OutlineNewActivity activity;

    ReloadClickListener(final OutlineNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.deleteSelected();
    }
}
