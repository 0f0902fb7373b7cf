/*
 * Global RxJava error consumer set in AppApplication.onCreate. It only logs each throwable's
 * string form.
 */
package com.aldalix.editor;

import com.aldalix.editor.utils.LogUtils;

import io.reactivex.functions.Consumer;

class RxErrorHandler implements Consumer<Throwable> {

  final AppApplication application;

  RxErrorHandler(AppApplication application) {
    this.application = application;
  }

  @Override public void accept(Throwable throwable) throws Exception {
    LogUtils.error(throwable + "");
  }
}
