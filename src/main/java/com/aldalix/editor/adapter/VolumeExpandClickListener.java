/*
 * Toggles one volume row between expanded and collapsed in ReadVolumeMuLuAdapter. The bean's
 * isExpanded flag decides which way to switch.
 */
package com.aldalix.editor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.greendao.bean.VolumeBean;

class VolumeExpandClickListener implements View.OnClickListener {

    final ReadVolumeMuLuAdapter adapter;
    final BaseViewHolder holder;
    final VolumeBean bean;

    VolumeExpandClickListener(ReadVolumeMuLuAdapter adapter, BaseViewHolder holder, VolumeBean bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The position is read when the click happens, not when the row was bound, so it stays
        // right after expansions above have shifted rows.
        int pos = holder.getAdapterPosition();

        if (bean.isExpanded()) {
            adapter.collapse(pos, false);
        } else {
            adapter.expand(pos, false);
        }

    }
}
