/*
 * On click, shows an AddMenuPopupWindow anchored at the fragment's add-book icon, with menu
 * choices routed to a new AddBookMenuListener that holds this listener.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.view.View;

import com.aldalix.editor.custom.AddMenuPopupWindow;
import com.aldalix.editor.listener.SafeClickListener;

class AddBookClickListener extends SafeClickListener {
    final NewCreateFragment fragment;
    AddBookClickListener(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onNoDoubleClick(View v) {
        new AddMenuPopupWindow(fragment.activity, new AddBookMenuListener(this)).
                showPopupWindow(fragment.ivAddBook);
    }
}
