/*
 * Fills the person-name field with a string that RandomListUtils.getMathRandom draws from one of
 * three arrays, chosen by the fragment's nameOrigin.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.utils.RandomListUtils;

class PersonNameRandomClickListener implements View.OnClickListener {
  final PersonNameFragment fragment;

  PersonNameRandomClickListener(PersonNameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // 0 uses nameCharsSet1, 1 uses nameCharsSet10 and 2 uses nameCharsSet7. Any other value, or a
    // null or empty array, leaves the field untouched.
    if (fragment.nameOrigin == 0) {
      if (fragment.nameCharsSet1 != null && fragment.nameCharsSet1.length > 0) {
        fragment.etSurname.setText(RandomListUtils.getMathRandom(fragment.nameCharsSet1));
        // The cursor goes after the new text so further typing adds to it.
        fragment.etSurname.setSelection(fragment.etSurname.getText().toString().length());
      }
    } else if (fragment.nameOrigin == 1) {
      if (fragment.nameCharsSet10 != null && fragment.nameCharsSet10.length > 0) {
        fragment.etSurname.setText(RandomListUtils.getMathRandom(fragment.nameCharsSet10));
        fragment.etSurname.setSelection(fragment.etSurname.getText().toString().length());
      }
    } else if (fragment.nameOrigin == 2) {
      if (fragment.nameCharsSet7 != null && fragment.nameCharsSet7.length > 0) {
        fragment.etSurname.setText(RandomListUtils.getMathRandom(fragment.nameCharsSet7));
        fragment.etSurname.setSelection(fragment.etSurname.getText().toString().length());
      }
    }
  }
}
