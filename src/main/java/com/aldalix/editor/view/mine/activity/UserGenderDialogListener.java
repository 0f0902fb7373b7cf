/*
 * Applies a choice from the gender dialog to UserInfoActivity. Position 1 sets "M" and position 2
 * sets "F", each marking the gender as changed. Any other position leaves sex unchanged, but the
 * label is still refreshed, the dialog closed and the save button updated.
 */
package com.aldalix.editor.view.mine.activity;

import android.support.v4.content.ContextCompat;

import com.aldalix.editor.R;
import com.aldalix.editor.listener.DialogItemSelectListener;

class UserGenderDialogListener implements DialogItemSelectListener {

  final GenderClickListener parent;

  UserGenderDialogListener(GenderClickListener genderClickListener) {
    this.parent = genderClickListener;
  }

  @Override
  public void onDialogItemClick(int position) {
    switch (position) {
      case 1:
        parent.activity.sex = "M";//男
        parent.activity.genderChanged = true;
        break;
      case 2:
        parent.activity.sex = "F";//女
        parent.activity.genderChanged = true;
        break;
    }
    UserInfoActivity activity = parent.activity;
    activity.tvGender.setTextColor(
      ContextCompat.getColor(activity.currentActivity, R.color.txt_color_first)
    );
    activity.tvGender.setText(
      activity.getGenderText(activity.sex)
    );
    // The dialog is cancelled only when it exists.
    if (parent.activity.genderDialog != null) parent.activity.genderDialog.cancel();
    // Called after the flag may have changed, so the save button reflects the new state.
    parent.activity.updateSaveButton();
  }
}
