/*
 * Behaves like UploadErrorConsumer4: it reports an upload error through the manager's callback
 * before printing the throwable's stack trace.
 */
package com.aldalix.editor.database;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class UploadErrorConsumerAlt implements Consumer<Throwable> {
final UploadManager controller;

UploadErrorConsumerAlt(final UploadManager controller) {
        this.controller = controller;
        }

@Override
public void accept(@NonNull final Throwable throwable) throws Exception {
        this.controller.callback.onUploadError();
        throwable.printStackTrace();
        }
}
