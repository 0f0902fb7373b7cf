/*
 * Clears RegisterActivity's first password field on click, skipping setText when the field is null
 * or already empty.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class ClearPasswordClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    ClearPasswordClickListener(RegisterActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        if (activity.etPwdFirst != null) {
            int length = activity.etPwdFirst.getText().toString().length();
            if (length > 0) {
                activity.etPwdFirst.setText("");
            }
        }
    }
}
