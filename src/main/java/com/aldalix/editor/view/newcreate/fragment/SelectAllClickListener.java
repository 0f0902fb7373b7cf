/*
 * Toggles selection of all shelf books. When the select-all label reads 取消, every checked book is
 * cleared; otherwise all books are checked. The label text is the only state it consults.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class SelectAllClickListener extends SafeClickListener {
    final NewCreateFragment fragment;
    SelectAllClickListener(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onNoDoubleClick(View v) {
        if ("取消".equals(fragment.textSelectAll.getText().toString())) {
            fragment.bookshelfAdapter.cancelSelectCheckedAll();
        } else {
            fragment.bookshelfAdapter.selectCheckedAll();
        }
    }
}
