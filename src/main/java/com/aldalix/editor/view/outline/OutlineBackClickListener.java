/*
 * Starts the outline list activity's exportOutline, through SafeClickListener's onNoDoubleClick
 * callback.
 */
package com.aldalix.editor.view.outline;

import android.view.View;

import com.aldalix.editor.listener.SafeClickListener;

class OutlineBackClickListener
  extends SafeClickListener
{
  final OutlineNewActivity activity;

  OutlineBackClickListener(OutlineNewActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onNoDoubleClick(View view) {
    this.activity.exportOutline();
  }
}
