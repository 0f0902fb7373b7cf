/*
 * Callback interface with a single no-argument method, onDisbandGroupListener.
 */
package com.aldalix.editor.listener;

/**
 * 分组被解散的回调
 */
public interface GroupDisbandListener {

    void onDisbandGroupListener();
}
