/*
 * On click, puts the string that RandomListUtils.getMathRandom returns for nameSet2 into the
 * fragment's etSurname field, with the cursor after it.
 */
package com.aldalix.editor.view.create.fragment;

import android.view.View;

import com.aldalix.editor.utils.RandomListUtils;

class ChineseNamesGivenNameRandomListener implements View.OnClickListener {
  final ChineseNamesFragment fragment;

  ChineseNamesGivenNameRandomListener(ChineseNamesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // If nameSet2 is null or empty, the click does nothing and the field keeps its text.
    if (fragment.nameSet2 != null && fragment.nameSet2.length > 0) {
      fragment.etSurname.setText(RandomListUtils.getMathRandom(fragment.nameSet2));
      fragment.etSurname.setSelection(fragment.etSurname.getText().toString().length());
    }
  }
}
