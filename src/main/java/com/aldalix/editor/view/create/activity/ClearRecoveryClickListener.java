/*
 * Shows a confirmation dialog before the activity's delAllRecoveryChapter runs.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.custom.dialog.MessageDialog;
import com.aldalix.editor.listener.SafeClickListener;

class ClearRecoveryClickListener extends SafeClickListener {
   final CreateMuLuActivity activity;

   ClearRecoveryClickListener(CreateMuLuActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onNoDoubleClick(View view) {
      // The dialog is built non-cancelable and follows the activity's night mode; only the
      // positive button has a listener, ClearRecoveryConfirmListener, while the negative one gets
      // null.
      new MessageDialog(this.activity.currentActivity)
         .builder()
         .setGone()
         .setCancelable(false)
         .setIsNightMode(this.activity.nightMode)
         .setMsg("是否确定清空回收站")
         .setNegativeButton("取消", null)
         .setPositiveButton("确定", new ClearRecoveryConfirmListener(this))
         .show();
   }
}
