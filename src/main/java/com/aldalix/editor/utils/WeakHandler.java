/*
 * Handler that passes each message to a MessageCallback held only through a WeakReference, so the
 * handler does not keep the callback object alive.
 */
package com.aldalix.editor.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    public WeakHandler(MessageCallback callback) {
        mCallback = new WeakReference<>(callback);
    }

    public WeakHandler(Looper looper, MessageCallback callback) {
        super(looper);
        mCallback = new WeakReference<>(callback);
    }

    private final WeakReference<MessageCallback> mCallback;

    public static interface MessageCallback {

        public void handleMsg(Message message);

    }

    @Override
    public void handleMessage(Message message) {
        // Once the callback has been collected, or if the message is null, the message is dropped
        // without notice; callers must keep their own strong reference to the callback.
        final MessageCallback callback = mCallback.get();
        if (callback != null && message != null) {
            callback.handleMsg(message);
        }
    }

}
