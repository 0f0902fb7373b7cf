/*
 * RxJava error callback that prints the stack trace of any Throwable it receives and does nothing
 * else.
 */
package com.aldalix.editor.view.main.activity;

import io.reactivex.functions.Consumer;

class PrintErrorConsumer2 implements Consumer<Throwable> {
  final MainActivity activity;

  PrintErrorConsumer2(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable o) throws Exception {
    o.printStackTrace();
  }
}
