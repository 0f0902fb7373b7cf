/*
 * Scrolls the outline page to the bottom and puts the cursor after the last character of the text
 * field.
 */
package com.aldalix.editor.view.outline;

import android.widget.ScrollView;

class OutlineScrollRunnable
  implements Runnable
{
  final OutlineNewEditActivity activity;

  OutlineScrollRunnable(OutlineNewEditActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
    // The scroll is skipped when the scroll view is null, but the cursor is still moved.
    if (this.activity.scrollView != null) {
        this.activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
    this.activity.etOutlinetxt.setSelection(this.activity.etOutlinetxt.getText().toString().length());
  }
}
