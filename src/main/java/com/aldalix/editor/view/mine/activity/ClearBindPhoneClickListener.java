/*
 * Debounced click handler that empties the bind screen's phone field.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ClearBindPhoneClickListener extends SafeClickListener {
    final BindPhoneActivity activity;

    ClearBindPhoneClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // The null and length checks leave a missing or already empty field alone, so setText is
        // called only when there is text to remove.
        if (null != activity.etPhone) {
            if (activity.etPhone.getText().toString().length() > 0) {
                activity.etPhone.setText("");
            }
        }
    }
}
