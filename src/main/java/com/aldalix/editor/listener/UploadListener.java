/*
 * Callback interface signalling upload completion or error, passing no further details.
 */
package com.aldalix.editor.listener;

public interface UploadListener {
    void onUploadFinish();

    void onUploadError();
}
