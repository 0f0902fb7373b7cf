/*
 * On a failed request, this error consumer calls finishAllActivityNoMain on the app manager and
 * then prints the stack trace.
 */
package com.aldalix.editor.presenter;

import com.aldalix.editor.database.AppManager;

import io.reactivex.annotations.NonNull;

class ForceLogoutErrorAction implements io.reactivex.functions.Consumer<Throwable> {
    final ChapterPresenter presenter;
    ForceLogoutErrorAction(ChapterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        AppManager.getAppManager().finishAllActivityNoMain();
        throwable.printStackTrace();
    }
}
