/*
 * Text watcher that passes the full current text of the signature field to the activity on every
 * change; the before and after callbacks do nothing.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SignTextWatcher implements TextWatcher {
    final EditUserSignActivity activity;

    SignTextWatcher(EditUserSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.setSignText(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
