/*
 * Click handler that expands or collapses a volume's rows in ChapterSortNewAdapter, picking which
 * by the volume bean's expanded flag.
 */
package com.aldalix.editor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.greendao.bean.VolumeBean;

class VolumeExpandClickListener2 implements View.OnClickListener {
    final ChapterSortNewAdapter adapter;
    final BaseViewHolder holder;
    final VolumeBean volume;

    VolumeExpandClickListener2(ChapterSortNewAdapter adapter, BaseViewHolder holder, VolumeBean volume) {
        this.adapter = adapter;
        this.holder = holder;
        this.volume = volume;
    }

    @Override
    public void onClick(View v) {
        // The position is taken at click time, as rows opened or closed above move this one; false
        // turns off the animation.
        int pos = holder.getAdapterPosition();
        if (this.volume.isExpanded()) {
            this.adapter.collapse(pos, false);
        } else {
            this.adapter.expand(pos, false);
        }
    }
}
