/*
 * Opens the activity's add dialog when clicked; the click arrives through SafeClickListener's
 * onNoDoubleClick.
 */
package com.aldalix.editor.view.create.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class KuaiJieYuClickListener extends SafeClickListener {
   final EditKuaiJieYuActivity activity;

   KuaiJieYuClickListener(EditKuaiJieYuActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onNoDoubleClick(View view) {
      this.activity.showAddDialog();
   }
}
