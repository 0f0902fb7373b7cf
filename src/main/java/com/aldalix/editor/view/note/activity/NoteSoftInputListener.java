/*
 * Switches the bottom of the note screen with the soft keyboard. The action bar shows while the
 * keyboard is open, and the bottom view shows when it is closed.
 */
package com.aldalix.editor.view.note.activity;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;

class NoteSoftInputListener
  implements KeyboardUtils.OnSoftInputChangedListener
{
  final AddRichNoteActivity activity;

  NoteSoftInputListener(AddRichNoteActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onSoftInputChanged(int height) {
    LogUtils.e(Integer.valueOf(height));
    // A negative height matches neither branch and leaves both views as they were.
    if (height > 0) {
      this.activity.llAction.setVisibility(View.VISIBLE);
      this.activity.rlBottomView.setVisibility(View.GONE);
    } else if (height == 0) {
      this.activity.llAction.setVisibility(View.GONE);
      this.activity.rlBottomView.setVisibility(View.VISIBLE);
    }
  }
}
