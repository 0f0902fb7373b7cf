/*
 * Moves a KuaiJieAdapter row to the top: its entry is removed at its place, its text is reinserted
 * at index 0, and then the item listener is told.
 */
package com.aldalix.editor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.listener.SafeClickListener;

class KuaiJieTopClickListener extends SafeClickListener {
    final KuaiJieAdapter adapter;
    final String text;
    final BaseViewHolder holder;

    KuaiJieTopClickListener(KuaiJieAdapter adapter, BaseViewHolder baseViewHolder, String str) {
        this.adapter = adapter;
        this.holder = baseViewHolder;
        this.text = str;
    }

    @Override
    public void onNoDoubleClick(View v) {
        this.adapter.remove(this.holder.getLayoutPosition());
        this.adapter.addData(0, this.text);
        // The position is read again here, after the move, not before it.
        this.adapter.itemListener.onTop(this.holder.getLayoutPosition());
    }
}
