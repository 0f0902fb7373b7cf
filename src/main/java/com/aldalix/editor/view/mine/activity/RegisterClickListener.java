/*
 * Forwards a click, filtered by SafeClickListener, to the RegisterActivity's onRegisterClick.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class RegisterClickListener extends SafeClickListener {
    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.onRegisterClick();
    }
}
