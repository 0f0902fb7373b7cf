/*
 * Hides the soft keyboard when a dialog closes. Visibility is checked first because
 * toggleSoftInput would otherwise show a keyboard that is hidden.
 */
package com.aldalix.editor.view.newcreate.fragment;

import android.content.DialogInterface;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.listener.DismissListener;

class SoftInputDismissListener implements DismissListener {
    final NewCreateFragment fragment;
    SoftInputDismissListener(NewCreateFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (KeyboardUtils.isSoftInputVisible(fragment.activity)) {
            KeyboardUtils.toggleSoftInput();
        }
    }
}
