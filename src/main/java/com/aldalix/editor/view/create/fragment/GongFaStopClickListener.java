/*
 * Click handler that asks the GongFaFragment to call refreshNames.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class GongFaStopClickListener extends SafeClickListener {
    
    final GongFaFragment fragment;
    
    GongFaStopClickListener(GongFaFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onNoDoubleClick(View v) {
        fragment.refreshNames();
    }
}
