/*
 * Click handler for the tab of type 1 that stores 1 in the fragment's selectType before passing
 * that same value to updateTabSelection to refresh the tabs.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class GongFaTypeOneClickListener extends SafeClickListener {
    final GongFaFragment fragment;

    GongFaTypeOneClickListener(GongFaFragment gongFaFragment) {
        this.fragment = gongFaFragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        this.fragment.selectType = 1;
        this.fragment.updateTabSelection(this.fragment.selectType);
    }
}
