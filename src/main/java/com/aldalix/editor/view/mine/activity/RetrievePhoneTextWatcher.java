/*
 * Watches the phone field on the retrieve screen. Each change updates tvLogin through
 * isInputValid, the phone delete icon and the send-code button.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class RetrievePhoneTextWatcher implements TextWatcher {
    final RetrieveActivity activity;

    RetrievePhoneTextWatcher(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.tvLogin.setEnabled(activity.isInputValid());
        // The icon uses the untrimmed length, while the check below trims. So a lone space shows
        // the icon but counts as empty there.
        activity.ivDeletePhone.setVisibility(charSequence.toString().length() == 0 ? View.GONE : View.VISIBLE);
        // A trimmed length of 11 enables tvCode only if RetrieveActivity.time has run out. With
        // time left, the button keeps its state. Any other length disables it.
        if (charSequence.toString().trim().length() == 11) {
            if (RetrieveActivity.time <= 0)
                activity.tvCode.setEnabled(true);
        }else {
            activity.tvCode.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
