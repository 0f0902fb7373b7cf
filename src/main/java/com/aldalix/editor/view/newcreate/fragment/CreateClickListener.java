/*
 * Click handler that starts the fragment's export flow through prepareExport, with repeated taps
 * filtered by SafeClickListener's onNoDoubleClick.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

/**
 * 导出点击
 */
class CreateClickListener extends SafeClickListener {
    final NewCreateFragment fragment;

    CreateClickListener(NewCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        fragment.prepareExport();
    }
}
