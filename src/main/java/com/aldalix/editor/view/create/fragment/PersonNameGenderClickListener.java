/*
 * On click, sets the person-name fragment's nameOrigin to 2 and applies it.
 * PersonNameRandomClickListener maps origin 2 to nameCharsSet7.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class PersonNameGenderClickListener extends SafeClickListener {
  final PersonNameFragment fragment;

  PersonNameGenderClickListener(PersonNameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNoDoubleClick(View view) {

    fragment.nameOrigin = 2;
    fragment.applyNameOrigin(fragment.nameOrigin);
  }
}
