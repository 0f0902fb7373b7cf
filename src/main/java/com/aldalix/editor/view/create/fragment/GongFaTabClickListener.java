/*
 * Click handler that sets GongFaFragment's tabIndex to 2 and passes that index to
 * updateTabSelection.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class GongFaTabClickListener extends SafeClickListener {
    
    final GongFaFragment fragment;
    
    GongFaTabClickListener(GongFaFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onNoDoubleClick(View v) {
        fragment.tabIndex = 2;
        fragment.updateTabSelection(fragment.tabIndex);
    }
}
