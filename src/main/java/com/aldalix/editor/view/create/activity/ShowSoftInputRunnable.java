/*
 * Shows the soft keyboard for the given EditText when run and does nothing if it was built with
 * null; as a Runnable it can be posted to run later.
 */
package com.aldalix.editor.view.create.activity;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

class ShowSoftInputRunnable implements Runnable {
   final CreateActivity activity;

   final EditText editText;

   ShowSoftInputRunnable(CreateActivity activity, EditText editText) {
      this.activity = activity;
      this.editText = editText;
   }

   @Override
   public void run() {
      if (this.editText != null) {
         KeyboardUtils.showSoftInput(this.editText);
      }
   }
}
