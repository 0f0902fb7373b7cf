/*
 * Watches the code field on the retrieve screen. Each change enables tvLogin according to
 * isInputValid and shows ivDeleteCode only while there is text.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class RetrieveCodeTextWatcher implements TextWatcher {
    final RetrieveActivity activity;

    RetrieveCodeTextWatcher(RetrieveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.tvLogin.setEnabled(activity.isInputValid());
        // The length is taken from the untrimmed text, so a single space still shows the delete
        // icon.
        activity.ivDeleteCode.setVisibility(charSequence.toString().length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
