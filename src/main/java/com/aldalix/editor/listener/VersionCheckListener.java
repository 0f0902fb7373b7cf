/*
 * Callback interface with one no-argument method, onCheckVersionListen, for implementers to react.
 */
package com.aldalix.editor.listener;

public interface VersionCheckListener {

    void onCheckVersionListen();
}
