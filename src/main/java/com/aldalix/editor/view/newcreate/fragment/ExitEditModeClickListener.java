/*
 * Turns off the shelf adapter's edit mode first, then has the fragment reload its book list from
 * that adapter.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ExitEditModeClickListener extends SafeClickListener {
    final NewCreateFragment fragment;
    ExitEditModeClickListener(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onNoDoubleClick(View v) {
        fragment.bookshelfAdapter.setEditMode(false);
        fragment.getBookListFromAdapter();
    }
}
