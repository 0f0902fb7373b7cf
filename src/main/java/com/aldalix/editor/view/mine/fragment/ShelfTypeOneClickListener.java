/*
 * When clicked, opens the fragment's password dialog by calling showEditPwdDialog with mode 1.
 */
package com.aldalix.editor.view.mine.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ShelfTypeOneClickListener extends SafeClickListener {

    final DevBookShelfFragment fragment;

    ShelfTypeOneClickListener(DevBookShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        fragment.showEditPwdDialog(1);
    }
}
