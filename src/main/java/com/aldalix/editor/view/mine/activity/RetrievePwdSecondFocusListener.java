/*
 * Shows the delete icon beside the second password field only while that field has focus and holds
 * text. Otherwise the icon is set to GONE, which also frees its layout space.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class RetrievePwdSecondFocusListener implements View.OnFocusChangeListener {
    final RetrieveActivity activity;

    RetrievePwdSecondFocusListener(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && activity.etPwdSecond.getText().toString().length() > 0) {
            activity.ivDeletePwdSecond.setVisibility(View.VISIBLE);
        } else {
            activity.ivDeletePwdSecond.setVisibility(View.GONE);
        }
    }
}
