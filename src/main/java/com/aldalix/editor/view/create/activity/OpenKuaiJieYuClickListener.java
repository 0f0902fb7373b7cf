/*
 * Opens the KuaiJieYu editor for the current book after resetting the bottom bar. String
 * concatenation passes bookId as a String extra, and request code 1001 lets onActivityResult
 * recognise the return.
 */
package com.aldalix.editor.view.create.activity;

import android.content.Intent;
import android.view.View;

class OpenKuaiJieYuClickListener implements View.OnClickListener {
   final CreateActivity activity;

   OpenKuaiJieYuClickListener(CreateActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.bottomEkBarReset();
      Intent intent = new Intent(this.activity.currentActivity, EditKuaiJieYuActivity.class);
      intent.putExtra("bookId", "" + this.activity.bookId);
      this.activity.startActivityForResult(intent, 1001);
   }
}
