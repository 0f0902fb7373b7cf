/*
 * Error path for MaleTypeFragment's remote category request: it prints the stack trace and leaves
 * the fragment's lists and adapter unchanged.
 */
package com.aldalix.editor.view.create.fragment;

import io.reactivex.functions.Consumer;

class MaleTypeLoadErrorHandler implements Consumer<Throwable> {
  final MaleTypeFragment fragment;

  MaleTypeLoadErrorHandler(MaleTypeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Throwable throwable) throws Exception {
    throwable.printStackTrace();
  }
}
