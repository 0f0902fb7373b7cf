/*
 * Submit button on the password-retrieval screen: each accepted click calls submitNewPassword,
 * with no checks of its own.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class RetrieveClickListener extends SafeClickListener {
    final RetrieveActivity activity;

    RetrieveClickListener(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        this.activity.submitNewPassword();
    }
}
