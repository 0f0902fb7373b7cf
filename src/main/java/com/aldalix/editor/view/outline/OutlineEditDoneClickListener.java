package com.aldalix.editor.view.outline;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.aldalix.editor.listener.SafeClickListener;

/**
 * Hides the keyboard if it is showing, then deletes the outline with a toast.
 */
class OutlineEditDoneClickListener
  extends SafeClickListener
{
  final OutlineNewEditActivity activity;

  OutlineEditDoneClickListener(OutlineNewEditActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onNoDoubleClick(View view) {
      if (KeyboardUtils.isSoftInputVisible(this.activity.currentActivity)) {
          KeyboardUtils.toggleSoftInput();
      }

    this.activity.deleteOutline(true);
  }
}
