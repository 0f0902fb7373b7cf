/*
 * Empties etCode when its clear icon is tapped, and does nothing if the field is null or already
 * empty.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class RegisterCodeClearListener implements View.OnClickListener {

    final RegisterActivity activity;

    RegisterCodeClearListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.etCode != null && activity.etCode.getText().toString().length() > 0) {
            activity.etCode.setText("");
        }
    }
}
