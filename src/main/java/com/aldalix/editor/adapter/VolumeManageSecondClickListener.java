/*
 * On click, passes the row's current adapter position to the VolumeManageAdapter callback's
 * onClickFirst.
 */
package com.aldalix.editor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.listener.SafeClickListener;

class VolumeManageSecondClickListener extends SafeClickListener {

    final VolumeManageAdapter adapter;
    final BaseViewHolder holder;

    VolumeManageSecondClickListener(VolumeManageAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onNoDoubleClick(View v) {
        adapter.callback.onClickFirst(holder.getAdapterPosition());
    }
}
