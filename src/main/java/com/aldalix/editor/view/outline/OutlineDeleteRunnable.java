/*
 * Calls uploadEdit(false) on the activity reached through the handler's activity field.
 */
package com.aldalix.editor.view.outline;

class OutlineDeleteRunnable
  implements Runnable
{
  final OutlineHandler handler;

  OutlineDeleteRunnable(OutlineHandler handler) {
    this.handler = handler;
  }
  
  @Override
  public void run() {
    this.handler.activity.uploadEdit(false);
  }
}
