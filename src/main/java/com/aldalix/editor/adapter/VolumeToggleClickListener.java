/*
 * Expands or collapses a volume row of the publish-contents list when it is clicked.
 */
package com.aldalix.editor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.greendao.bean.VolumeBean;

class VolumeToggleClickListener implements View.OnClickListener {
    final PublishContentsAdapter adapter;
    final BaseViewHolder holder;
    final VolumeBean bean;
    VolumeToggleClickListener(PublishContentsAdapter ad, BaseViewHolder h, VolumeBean bean) {
        this.adapter = ad;
        this.holder = h;
        this.bean = bean;
    }
    @Override
    public void onClick(View v) {

        // The position is read at click time, not at bind time, so it matches where the row is
        // now. Expand and collapse both run without animation.
        int pos = holder.getAdapterPosition();
        if (bean.isExpanded()) {
            adapter.collapse(pos, false);
        } else {
            adapter.expand(pos, false);
        }

    }
}
