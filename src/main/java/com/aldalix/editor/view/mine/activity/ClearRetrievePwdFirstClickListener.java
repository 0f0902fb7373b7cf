/*
 * Click handler that clears the retrieve screen's first password field when it holds text; it is a
 * plain click listener, so repeated taps are not filtered.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class ClearRetrievePwdFirstClickListener implements View.OnClickListener {
    final RetrieveActivity activity;

    ClearRetrievePwdFirstClickListener(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (null != activity.etPwdFirst) {
            if (activity.etPwdFirst.getText().toString().length() > 0) {
                activity.etPwdFirst.setText("");
            }
        }
    }
}
