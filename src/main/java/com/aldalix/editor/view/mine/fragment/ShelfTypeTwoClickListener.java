/*
 * When clicked, opens the fragment's password dialog by calling showEditPwdDialog with mode 2.
 */
package com.aldalix.editor.view.mine.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ShelfTypeTwoClickListener extends SafeClickListener {

    final DevBookShelfFragment fragment;

    ShelfTypeTwoClickListener(DevBookShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        fragment.showEditPwdDialog(2);
    }
}
