/*
 * Click handler that opens or closes a volume's rows in CreateVolumeMuLuAdapter, choosing which by
 * the volume bean's own expanded flag.
 */
package com.aldalix.editor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.greendao.bean.VolumeBean;

class CreateVolumeToggleListener implements View.OnClickListener {
    final CreateVolumeMuLuAdapter adapter;
    final BaseViewHolder holder;
    final VolumeBean volume;

    CreateVolumeToggleListener(CreateVolumeMuLuAdapter adapter, BaseViewHolder holder, VolumeBean volume) {
        this.adapter = adapter;
        this.holder = holder;
        this.volume = volume;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, because expanding or collapsing rows above shifts
        // this row; false turns off the animation.
        int pos = holder.getAdapterPosition();
        if (this.volume.isExpanded()) {
            this.adapter.collapse(pos, false);
        } else {
            this.adapter.expand(pos, false);
        }
    }
}
