/*
 * RxJava error callback that only prints the stack trace of the received Throwable; the
 * MainActivity reference it keeps is never used.
 */
package com.aldalix.editor.view.main.activity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ErrorConsumer2 implements Consumer<Throwable> {
  final MainActivity activity;

  ErrorConsumer2(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(@NonNull Throwable throwable) throws Exception {
    throwable.printStackTrace();
  }
}
