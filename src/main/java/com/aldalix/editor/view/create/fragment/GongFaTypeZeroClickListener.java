/*
 * Click handler for the tab of type 0 that stores 0 in the fragment's selectType before passing
 * that same value to updateTabSelection to refresh the tabs.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class GongFaTypeZeroClickListener extends SafeClickListener {
    final GongFaFragment fragment;

    GongFaTypeZeroClickListener(GongFaFragment gongFaFragment) {
        this.fragment = gongFaFragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        this.fragment.selectType = 0;
        this.fragment.updateTabSelection(this.fragment.selectType);
    }
}
