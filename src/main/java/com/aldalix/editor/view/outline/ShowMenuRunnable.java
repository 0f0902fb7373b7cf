/*
 * Makes the menu bar visible again and uses EasyFloat to dismiss the floating window registered
 * under the tag SecondFloat.
 */
package com.aldalix.editor.view.outline;

import android.view.View;

import com.lzf.easyfloat.EasyFloat;

class ShowMenuRunnable implements Runnable {
    final OutlineNewActivity activity;

    ShowMenuRunnable(final OutlineNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.llMenuview.setVisibility(View.VISIBLE);
        EasyFloat.dismissAppFloat("SecondFloat");
    }
}
