/*
 * Writes the handler activity's current outline into the local book database through
 * editOutLineOfBookData.
 */
package com.aldalix.editor.view.outline;

import com.aldalix.editor.database.BookDbManager;

class OutlineLoadRunnable
  implements Runnable
{
  final OutlineHandler handler;

  OutlineLoadRunnable(OutlineHandler handler) {
    this.handler = handler;
  }
  
  @Override
  public void run() {
    BookDbManager.getInstance().editOutLineOfBookData(this.handler.activity.outline);
  }
}
