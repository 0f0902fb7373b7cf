/*
 * Click handler that clears the retrieve screen's second password field when it holds text; it is
 * a plain click listener, so repeated taps are not filtered.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class ClearRetrievePwdSecondClickListener implements View.OnClickListener {
    final RetrieveActivity activity;

    ClearRetrievePwdSecondClickListener(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (null != activity.etPwdSecond) {
            if (activity.etPwdSecond.getText().toString().length() > 0) {
                activity.etPwdSecond.setText("");
            }
        }
    }
}
