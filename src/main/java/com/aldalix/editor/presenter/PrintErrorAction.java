/*
 * Error consumer that only prints the stack trace, so the view is never told of the failure.
 */
package com.aldalix.editor.presenter;

class PrintErrorAction implements io.reactivex.functions.Consumer<Throwable> {
    final SyncPresenter presenter;
    PrintErrorAction(SyncPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
