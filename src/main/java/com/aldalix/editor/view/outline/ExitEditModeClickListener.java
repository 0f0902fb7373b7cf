/*
 * Leaves selection mode by swapping the settings bar back for the menu bar and turning off the
 * adapter's delete mode. Check flags and checkedCount are left as they are; EditModeClickListener
 * resets them on the next entry.
 */
package com.aldalix.editor.view.outline;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * 退出大纲删除模式
 */
class ExitEditModeClickListener extends SafeClickListener {
    final OutlineNewActivity activity;

    ExitEditModeClickListener(final OutlineNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.llSetview.setVisibility(View.GONE);
        activity.llMenuview.setVisibility(View.VISIBLE);
        activity.adapter.setEditDel(false);
        activity.adapter.notifyDataSetChanged();
    }
}
