/*
 * Error handler for LoginManager streams that hides the progress dialog and logs the stack trace
 * without showing the user any message.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class ErrorDismissConsumer implements Consumer<Throwable> {
    final LoginManager presenter;

    ErrorDismissConsumer(LoginManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        DialogHelper.getInstance().dismissProgressDialog();
        throwable.printStackTrace();
    }
}
