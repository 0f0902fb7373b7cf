/*
 * Runs the confirmed clear by reaching the activity through the parent click listener and calling
 * delAllRecoveryChapter on it.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class ClearRecoveryConfirmListener extends SafeClickListener {
   final ClearRecoveryClickListener parent;

   ClearRecoveryConfirmListener(ClearRecoveryClickListener parent) {
      this.parent = parent;
   }

   @Override
   public void onNoDoubleClick(View view) {
      this.parent.activity.delAllRecoveryChapter();
   }
}
