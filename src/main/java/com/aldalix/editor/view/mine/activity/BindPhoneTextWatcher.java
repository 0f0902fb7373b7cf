/*
 * Enables tvLogin only when the watched text is exactly 6 characters and the phone field holds 11
 * characters after trimming, and shows ivDelete2 only while the watched text is non-empty.
 */
package com.aldalix.editor.view.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class BindPhoneTextWatcher implements TextWatcher {
  final BindPhoneActivity activity;

  BindPhoneTextWatcher(BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    int len = s.toString().length();
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    int size = s.toString().length();
    if (size == 0) {
      activity.ivDelete2.setVisibility(View.GONE);
    } else {
      activity.ivDelete2.setVisibility(View.VISIBLE);
    }
    // Example: six characters with an 11-character phone enables tvLogin; a seventh character, or
    // a 10-character phone, disables it again.
    if (size == 6) {
      if (activity.etPhone.getText().toString().trim().length() == 11) {
        activity.tvLogin.setEnabled(true);
      } else {
        activity.tvLogin.setEnabled(false);
      }
    } else {
      activity.tvLogin.setEnabled(false);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
