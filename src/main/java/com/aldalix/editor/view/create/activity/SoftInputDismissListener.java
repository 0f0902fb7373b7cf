/*
 * On dialog dismissal, hides the soft keyboard if it is showing. toggleSoftInput flips the
 * keyboard state, so the visibility check keeps it from opening a hidden keyboard.
 */
package com.aldalix.editor.view.create.activity;

import android.content.DialogInterface;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.listener.DismissListener;

class SoftInputDismissListener implements DismissListener {
   final CreateActivity activity;

   SoftInputDismissListener(CreateActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      if (KeyboardUtils.isSoftInputVisible(this.activity.currentActivity)) {
         KeyboardUtils.toggleSoftInput();
      }
   }
}
