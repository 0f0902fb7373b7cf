/*
 * Click handler whose onNoDoubleClick callback from SafeClickListener closes the custom dialog
 * held by the shared DialogHelper; the stored activity is never read.
 */
package com.aldalix.editor.view.main.activity;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;
import com.aldalix.editor.utils.DialogHelper;

class DismissDialogClickListener2 extends SafeClickListener {
  final MainActivity activity;

  DismissDialogClickListener2(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNoDoubleClick(View v) {
    DialogHelper.getInstance().dismissCDialog();
  }
}
