/*
 * Shows the clear icon for the first password field only while that field has focus and is
 * non-empty. In every other case the icon is set to GONE, so it takes no layout space.
 */
package com.aldalix.editor.view.mine.activity;

import android.view.View;

class PwdFirstFocusListener implements View.OnFocusChangeListener {
    final RetrieveActivity activity;
    PwdFirstFocusListener(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && activity.etPwdFirst.getText().toString().length() > 0) {
            activity.ivDeletePwdFirst.setVisibility(View.VISIBLE);
        } else {
            activity.ivDeletePwdFirst.setVisibility(View.GONE);
        }
    }
}
