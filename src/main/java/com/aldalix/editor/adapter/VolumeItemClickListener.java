/*
 * Handles a click on a row of the volume manage list. When SafeClickListener passes the click on,
 * it calls the adapter's callback with the holder's adapter position. That position is read at
 * click time rather than bind time, so it follows the row if the list changes.
 */
package com.aldalix.editor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.listener.SafeClickListener;

class VolumeItemClickListener extends SafeClickListener {
    final VolumeManageAdapter adapter;
    final BaseViewHolder holder;

    VolumeItemClickListener(VolumeManageAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onNoDoubleClick(View v) {
        adapter.callback.onClickSecond(holder.getAdapterPosition());
    }
}
