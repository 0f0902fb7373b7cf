/*
 * Dismiss listener that hides the soft keyboard when a dialog closes. It checks visibility against
 * the fragment's activity first, because toggling while the keyboard is hidden would open it
 * instead.
 */
package com.aldalix.editor.view.mine.fragment;

import android.content.DialogInterface;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.listener.DismissListener;

class SoftInputDismissListener implements DismissListener {

    final DevBookShelfFragment fragment;

    SoftInputDismissListener(DevBookShelfFragment devBookShelfFragment) {
        this.fragment = devBookShelfFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (KeyboardUtils.isSoftInputVisible(fragment.activity)) {
            KeyboardUtils.toggleSoftInput();
        }
    }
}
