/*
 * Runnable that opens the soft keyboard for the change-phone code screen, so the call can be
 * posted or delayed instead of run inline.
 */
package com.aldalix.editor.view.mine.activity;

import com.blankj.utilcode.util.KeyboardUtils;

class ChangePhoneShowKeyboardRunnable implements Runnable {
    final ChangePhoneCodeActivity activity;

    ChangePhoneShowKeyboardRunnable(ChangePhoneCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        KeyboardUtils.showSoftInput(this.activity);
    }
}
