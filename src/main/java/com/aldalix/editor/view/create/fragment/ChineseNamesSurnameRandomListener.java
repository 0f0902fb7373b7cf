/*
 * On click, replaces etSurname's text with the string RandomListUtils.getMathRandom returns for
 * the fragment's nameSet1.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.utils.RandomListUtils;

class ChineseNamesSurnameRandomListener implements View.OnClickListener {
  final ChineseNamesFragment fragment;

  ChineseNamesSurnameRandomListener(ChineseNamesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (fragment.nameSet1 != null && fragment.nameSet1.length > 0) {
      fragment.etSurname.setText(RandomListUtils.getMathRandom(fragment.nameSet1));
      // Putting the cursor at the end lets any further typing add to the picked text.
      fragment.etSurname.setSelection(fragment.etSurname.getText().toString().length());
    }
  }
}
