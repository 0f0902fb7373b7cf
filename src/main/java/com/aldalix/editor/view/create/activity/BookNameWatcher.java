/*
 * Tracks whether the user has edited the book-name field, driving the activity's bookNameChanged
 * flag and save button.
 */
package com.aldalix.editor.view.create.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.aldalix.editor.utils.LogUtils;

class BookNameWatcher implements TextWatcher {
   final EditBookInfoActivity activity;

   BookNameWatcher(EditBookInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      LogUtils.error("etBookName afterTextChanged");
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      LogUtils.error("etBookName beforeTextChanged");
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      // skipNameChangeCheck works once: the first change after it is set counts as not a user
      // edit, clears bookNameChanged and resets the flag, so later changes count again.
      if (this.activity.skipNameChangeCheck) {
         this.activity.bookNameChanged = false;
         this.activity.skipNameChangeCheck = false;
      } else {
         this.activity.bookNameChanged = true;
         this.activity.refreshSaveButton();
      }
   }
}
