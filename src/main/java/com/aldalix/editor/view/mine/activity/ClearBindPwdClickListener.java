/*
 * Debounced click handler that empties the bind screen's password field.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ClearBindPwdClickListener extends SafeClickListener {
    final BindPhoneActivity activity;

    ClearBindPwdClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // The null and length checks leave a missing or already empty field alone, so setText is
        // called only when there is text to remove.
        if (null != activity.etPwd) {
            if (activity.etPwd.getText().toString().length() > 0) {
                activity.etPwd.setText("");
            }
        }
    }
}
