/*
 * Error path of the background upload stream: a thrown failure is reported to
 * WorldUserInfoActivity as an upload error, the progress dialog is closed, and the stack trace is
 * printed.
 */
package com.aldalix.editor.view.world.activity;

import com.aldalix.editor.utils.DialogHelper;

import io.reactivex.functions.Consumer;

class BackgroundUploadErrorConsumer implements Consumer<Throwable> {

    private final WorldUserInfoActivity activity;

    BackgroundUploadErrorConsumer(WorldUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        activity.uploadBackgroundFileError();
        DialogHelper.getInstance().dismissProgressDialog();
        throwable.printStackTrace();
    }
}
