/*
 * Click handler that clears the retrieve screen's code field when it holds text; it is a plain
 * click listener, so repeated taps are not filtered.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class ClearRetrieveCodeClickListener implements View.OnClickListener {
    final RetrieveActivity activity;

    ClearRetrieveCodeClickListener(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (null != activity.etCode) {
            if (activity.etCode.getText().toString().length() > 0) {
                activity.etCode.setText("");
            }
        }
    }
}
