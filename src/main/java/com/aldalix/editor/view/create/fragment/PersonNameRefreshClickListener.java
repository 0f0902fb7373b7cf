/*
 * On click, asks the person-name fragment to rebuild its name list through refreshNameList, and
 * does no checks of its own.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

class PersonNameRefreshClickListener implements View.OnClickListener {
  final PersonNameFragment fragment;

  PersonNameRefreshClickListener(PersonNameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.refreshNameList();
  }
}
