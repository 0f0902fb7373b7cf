/*
 * Click handler for the phone-code dialog's resend button. It focuses the code field, then asks
 * the activity to send an SMS to the phone number captured at construction.
 */
package com.aldalix.editor.view.mine.activity.gesture;

import android.view.View;
import android.widget.EditText;

import com.aldalix.editor.listener.SafeClickListener;

class SendCodeClickListener extends SafeClickListener {

    private final GestureLoginActivity activity;
    private final EditText pwdEdit;
    private final String phone;

    SendCodeClickListener(GestureLoginActivity activity,EditText pwdEdit,String phone) {
        this.activity =activity;
        this.pwdEdit = pwdEdit;
        this.phone = phone;

    }

    @Override
    public void onNoDoubleClick(View v) {
        pwdEdit.requestFocus();
        activity.sendCode3(phone);
    }
}
