/*
 * Error consumer for CommentActivity requests that only prints the throwable's stack trace.
 */
package com.aldalix.editor.view.mine.activity;

import io.reactivex.functions.Consumer;

class ErrorPrintConsumer2 implements Consumer<Throwable> {
  final CommentActivity activity;

  ErrorPrintConsumer2(CommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) throws Exception {
    throwable.printStackTrace();
  }
}
