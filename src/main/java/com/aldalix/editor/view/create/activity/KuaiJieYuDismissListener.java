/*
 * Listens for a dialog dismissal on the KuaiJieYu screen and takes no action when it fires.
 */
package com.aldalix.editor.view.create.activity;

import android.content.DialogInterface;

import com.aldalix.editor.listener.DismissListener;

class KuaiJieYuDismissListener implements DismissListener {
   final EditKuaiJieYuActivity activity;

   KuaiJieYuDismissListener(EditKuaiJieYuActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
   }
}
