/*
 * Puts the stored view's scale back to 1 and its translation back to 0 when run, clearing any
 * scaling or shifting that an animation left on it.
 */
package com.aldalix.editor.view.newcreate.ireader.widget;

import android.view.View;

class ViewResetRunnable implements Runnable {

    final IReaderFolder folder;
    final View view;

    ViewResetRunnable (IReaderFolder folder, View view) {
        this.folder = folder;
        this.view = view;
    }

    @Override
    public void run () {
        view.setScaleX (1);
        view.setScaleY (1);
        view.setTranslationX (0);
        view.setTranslationY (0);
    }
}
