/*
 * RxJava error consumer that only prints the received throwable's stack trace and shows nothing to
 * the user.
 */
package com.aldalix.editor.view.mine.fragment;

class ErrorPrintConsumer implements io.reactivex.functions.Consumer<Throwable>{

    final DevBookShelfFragment fragment;

    ErrorPrintConsumer(DevBookShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
