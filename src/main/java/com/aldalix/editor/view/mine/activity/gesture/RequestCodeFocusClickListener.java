/*
 * Click handler that moves focus to the code input and then asks the check activity, through
 * sendCode2, to send a verification code to the given phone number.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.listener.SafeClickListener;

class RequestCodeFocusClickListener extends SafeClickListener {

    final GestureCheckActivity activity;
    final EditText codeInput;
    final String phone;

    RequestCodeFocusClickListener(GestureCheckActivity activity, EditText codeInput, String phone) {
        this.activity = activity;
        this.codeInput = codeInput;
        this.phone = phone;
    }

    @Override
    public void onNoDoubleClick(View v) {
        codeInput.requestFocus();
        activity.sendCode2(phone);
    }
}
