/*
 * Upload failure handler: it reports the error through the UploadManager's callback, then prints
 * the stack trace, on whichever thread the stream delivers the error.
 */
package com.aldalix.editor.database;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadErrorConsumer4 implements Consumer<Throwable>{
final UploadManager controller;

UploadErrorConsumer4(final UploadManager controller) {
        this.controller = controller;
        }

@Override
public void accept(@NonNull final Throwable throwable) throws Exception {
        this.controller.callback.onUploadError();
        throwable.printStackTrace();
        }
}
