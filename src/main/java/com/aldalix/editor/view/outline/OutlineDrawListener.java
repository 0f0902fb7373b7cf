/*
 * Requests focus for the outline text field on every draw pass of the view tree.
 */
package com.aldalix.editor.view.outline;

import android.view.ViewTreeObserver;

class OutlineDrawListener
  implements ViewTreeObserver.OnDrawListener
{
  final OutlineNewEditActivity activity;

  OutlineDrawListener(OutlineNewEditActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void onDraw() {
    this.activity.etOutlinetxt.requestFocus();
  }
}
