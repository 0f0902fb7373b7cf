/*
 * Shows the soft keyboard for one view when run, but only if an input method manager exists and is
 * active.
 */
package com.aldalix.editor.view.mine.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ShowSoftInputRunnable implements Runnable {
    final View view;

    ShowSoftInputRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null manager or an inactive one skips the request silently.
        if (imm != null && imm.isActive()) {
            imm.showSoftInput(view, 0);
        }
    }
}
