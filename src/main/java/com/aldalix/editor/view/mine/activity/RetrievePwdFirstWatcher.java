/*
 * Watches the first password field of the retrieve screen.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class RetrievePwdFirstWatcher implements TextWatcher {
    private final RetrieveActivity activity;

    RetrievePwdFirstWatcher(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // On every change, the submit button is re-enabled or disabled from the activity's
        // isInputValid, so it follows the latest input. The clear icon for this field shows only
        // while its text is non-empty.
        activity.tvLogin.setEnabled(activity.isInputValid());
        activity.ivDeletePwdFirst.setVisibility(s.toString().length() == 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
