/*
 * Tracks whether the user has edited the intro field, driving the activity's introChanged flag and
 * save button.
 */
package com.aldalix.editor.view.create.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.aldalix.editor.utils.LogUtils;

class InputTextWatcher implements TextWatcher {
   final EditBookInfoActivity activity;

   InputTextWatcher(EditBookInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      LogUtils.error("textInputUser OnTextChanged");
      // skipIntroChangeCheck suppresses exactly one change: that change leaves introChanged false
      // and clears the flag. Every later change marks the intro edited and refreshes the save
      // button.
      if (this.activity.skipIntroChangeCheck) {
         this.activity.introChanged = false;
         this.activity.skipIntroChangeCheck = false;
      } else {
         this.activity.introChanged = true;
         this.activity.refreshSaveButton();
      }
   }
}
