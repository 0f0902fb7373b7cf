/*
 * Forwards a delete tap on a KuaiJieAdapter row to the adapter's item listener, passing the row's
 * current layout position; this class does not remove the row itself.
 */
package com.aldalix.editor.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.aldalix.editor.listener.SafeClickListener;

class KuaiJieDeleteClickListener extends SafeClickListener {
    final KuaiJieAdapter adapter;
    final BaseViewHolder holder;

    KuaiJieDeleteClickListener(KuaiJieAdapter adapter, BaseViewHolder baseViewHolder) {
        this.adapter = adapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onNoDoubleClick(View v) {
        this.adapter.itemListener.onDel(this.holder.getLayoutPosition());
    }
}
