/*
 * Opens the outline list activity's delete dialog, through SafeClickListener's onNoDoubleClick
 * callback.
 */
package com.aldalix.editor.view.outline;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class OutlineAddClickListener
  extends SafeClickListener
{
  final OutlineNewActivity activity;

  OutlineAddClickListener(OutlineNewActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onNoDoubleClick(View view) {
    this.activity.showDeleteDialog();
  }
}
