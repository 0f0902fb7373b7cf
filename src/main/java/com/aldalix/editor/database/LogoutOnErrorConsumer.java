/*
 * Reacts to a stream error by closing every activity except the main one through
 * AppManager.finishAllActivityNoMain, then printing the stack trace.
 */
package com.aldalix.editor.database;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class LogoutOnErrorConsumer implements Consumer<Throwable> {
    final UploadManager uploader;

    LogoutOnErrorConsumer(UploadManager uploadmanager) {
        uploader = uploadmanager;
    }

    @Override
    public void accept(@NonNull Throwable throwable)
        throws Exception
    {
        AppManager.getAppManager().finishAllActivityNoMain();
        throwable.printStackTrace();
    }
}
