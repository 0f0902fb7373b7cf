/*
 * On click, passes the row's current adapter position to the VolumeManageAdapter callback's
 * onClickItemView.
 */
package com.aldalix.editor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.listener.SafeClickListener;

class VolumeManageFirstClickListener extends SafeClickListener {

    final VolumeManageAdapter adapter;
    final BaseViewHolder holder;

    VolumeManageFirstClickListener(VolumeManageAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onNoDoubleClick(View v) {
        adapter.callback.onClickItemView(holder.getAdapterPosition());
    }
}
