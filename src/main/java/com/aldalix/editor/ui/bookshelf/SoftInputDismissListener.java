/*
 * When the dialog is dismissed, hides the soft keyboard if it is visible in the adapter's
 * activity. toggleSoftInput flips the keyboard state, so the visibility check stops it from
 * opening the keyboard instead.
 */
package com.aldalix.editor.ui.bookshelf;

import android.content.DialogInterface;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.listener.DismissListener;

class SoftInputDismissListener implements DismissListener {

    final BookshelfAdapter host;

    SoftInputDismissListener(BookshelfAdapter host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (KeyboardUtils.isSoftInputVisible(host.activity)) {
            KeyboardUtils.toggleSoftInput();
        }
    }
}
