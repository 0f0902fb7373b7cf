/*
 * Error path for a background image upload in MomentPresenter: it tells the view the upload
 * failed, then prints the stack trace.
 */
package com.aldalix.editor.presenter;

import io.reactivex.functions.Consumer;

class BackgroundUploadErrorHandler implements Consumer<Throwable> {
    final MomentPresenter presenter;

    BackgroundUploadErrorHandler(MomentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.uploadBackgroundFileError();
        throwable.printStackTrace();
    }
}
