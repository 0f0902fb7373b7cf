/*
 * Long-press handler for note rows that takes no action.
 */
package com.aldalix.editor.view.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class NoteItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    final NoteFragment fragment;

    NoteItemLongClickListener(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning false reports the long press as not consumed.
        return false;
    }
}
