/*
 * Click handler that forwards each click to showOverwriteDialog on its ShiGuangJiDetailsActivity,
 * leaving the dialog's content and any overwrite to that activity.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ShiGuangJiDetailsClickListener extends SafeClickListener {
    final ShiGuangJiDetailsActivity activity;

    ShiGuangJiDetailsClickListener(ShiGuangJiDetailsActivity shiGuangJiDetailsActivity) {
        this.activity = shiGuangJiDetailsActivity;
    }

    @Override // com.aldalix.editor.listener.SafeClickListener
    public void onNoDoubleClick(View view) {
        this.activity.showOverwriteDialog();
    }
}
