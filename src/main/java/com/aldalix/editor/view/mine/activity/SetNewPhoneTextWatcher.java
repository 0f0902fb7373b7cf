/*
 * Watches the new phone field. The trimmed text controls both the delete icon and the next button.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SetNewPhoneTextWatcher implements TextWatcher {
    final SetNewPhoneActivity activity;

    SetNewPhoneTextWatcher(SetNewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String phone = charSequence.toString().trim();
        // The text is trimmed, so a field of only spaces counts as empty and hides the icon.
        if (phone.length() == 0) {
            activity.ivDelete.setVisibility(View.GONE);
        } else {
            activity.ivDelete.setVisibility(View.VISIBLE);
        }
        // Only exactly 11 characters enable tvSetCodeNext, and 10 or 12 disable it. The characters
        // are not checked to be digits.
        if (phone.length() == 11) {
            activity.tvSetCodeNext.setEnabled(true);
        } else {
            activity.tvSetCodeNext.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
