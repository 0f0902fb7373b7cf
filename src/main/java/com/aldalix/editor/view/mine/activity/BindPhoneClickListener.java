/*
 * Forwards each onNoDoubleClick call from the SafeClickListener base to the bind-phone activity's
 * submitBind, whichever view was clicked.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class BindPhoneClickListener extends SafeClickListener {
    final BindPhoneActivity activity;
    BindPhoneClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.submitBind();
    }
}
