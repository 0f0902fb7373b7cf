/*
 * Empties the registration phone field when its clear icon is tapped, and skips the work if the
 * field is null or already empty.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class RegisterPhoneClearListener implements View.OnClickListener {

    final RegisterActivity activity;

    RegisterPhoneClearListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.etPhone != null && activity.etPhone.getText().toString().length() > 0) {
            activity.etPhone.setText("");
        }
    }
}
