/*
 * Click handler that clears the retrieve screen's phone field when it holds text; it is a plain
 * click listener, so repeated taps are not filtered.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class ClearRetrievePhoneClickListener implements View.OnClickListener {
    final RetrieveActivity activity;

    ClearRetrievePhoneClickListener(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (null != activity.etPhone) {
            if (activity.etPhone.getText().toString().length() > 0) {
                activity.etPhone.setText("");
            }
        }
    }
}
