/*
 * Posted by SoftInputDismissListener after a dialog closes: it hides the keyboard for the owner's
 * input field when there is one. If the owner's activity still reports the soft input as visible,
 * it then toggles the keyboard.
 */
package com.aldalix.editor.view.volume.activity;

import com.blankj.utilcode.util.KeyboardUtils;

class HideSoftInputRunnable implements Runnable {

    final SoftInputDismissListener owner;

    HideSoftInputRunnable(SoftInputDismissListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.inputView != null) {
            KeyboardUtils.hideSoftInput(owner.inputView);
        }
        if (KeyboardUtils.isSoftInputVisible(owner.activity.currentActivity)) {
            KeyboardUtils.toggleSoftInput();
        }
    }
}
