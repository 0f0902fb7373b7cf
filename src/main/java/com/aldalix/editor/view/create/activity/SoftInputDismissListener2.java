/*
 * Dialog-dismiss listener for EditKuaiJieYuActivity that hides the soft keyboard, toggling only
 * when it is visible, since toggling a hidden keyboard would open it.
 */
package com.aldalix.editor.view.create.activity;

import android.content.DialogInterface;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.listener.DismissListener;

class SoftInputDismissListener2 implements DismissListener {
    final EditKuaiJieYuActivity activity;

    SoftInputDismissListener2(EditKuaiJieYuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (KeyboardUtils.isSoftInputVisible(activity.currentActivity)) {
            KeyboardUtils.toggleSoftInput();
        }
    }
}
