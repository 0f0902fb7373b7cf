/*
 * Switches the outline screen into selection mode. The checked counter and action buttons are
 * reset, and the menu bar is hidden in favour of the settings bar. Every row is unchecked and set
 * to item type 0 before the list is redrawn.
 */
package com.aldalix.editor.view.outline;

import android.view.View;

import com.aldalix.editor.greendao.bean.OutlineMultipleBean;
import com.aldalix.editor.listener.SafeClickListener;

/**
 * 进入大纲删除模式
 */
class EditModeClickListener extends SafeClickListener {
    final OutlineNewActivity activity;

    EditModeClickListener(final OutlineNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.checkedCount = 0;
        activity.updateActionButtons();
        activity.llMenuview.clearAnimation();
        activity.llMenuview.setVisibility(View.GONE);
        activity.llSetview.setVisibility(View.VISIBLE);
        activity.adapter.setEditDel(true);
        for (OutlineMultipleBean model : activity.adapter.getData()) {
            model.setCheck(false);
            model.setItemType(0);
        }
        activity.adapter.notifyDataSetChanged();
    }
}
