/*
 * Flips the isShouQi flag on every loaded outline row at once, using activity.isEditing to
 * remember which state was last applied. It swaps the menu icon to match and redraws the whole
 * list. Unlike the per-row toggle in OutlineItemChildClickListener, these changes are not written
 * to the database.
 */
package com.aldalix.editor.view.outline;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.aldalix.editor.R;
import com.aldalix.editor.greendao.bean.OutlineMultipleBean;

import java.util.List;

/**
 * 手动折叠或展开大纲
 */
class CollapseToggleClickListener implements View.OnClickListener {
    final OutlineNewActivity activity;

    CollapseToggleClickListener(final OutlineNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // isEditing true means the last toggle set isShouQi to true on every row, so this branch
        // clears it on all rows and shows the dg_icon_sq icon.
        if (activity.isEditing) {
            activity.isEditing = false;
            activity.ivMenuShouqi.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity,
                    R.drawable.dg_icon_sq));
            List<OutlineMultipleBean> list = activity.adapter.getData();
            for (OutlineMultipleBean model : list) {
                model.setIsShouQi(false);
            }
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.isEditing = true;
            activity.ivMenuShouqi.setImageDrawable(ContextCompat.getDrawable(activity.currentActivity,
                    R.drawable.dg_icon_zk));
            List<OutlineMultipleBean> list = activity.adapter.getData();
            for (OutlineMultipleBean model : list) {
                model.setIsShouQi(true);
            }
            activity.adapter.notifyDataSetChanged();
        }
    }
}
