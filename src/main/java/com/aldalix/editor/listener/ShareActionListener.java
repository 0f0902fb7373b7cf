/*
 * Callback interface for copy, share, create-picture and cancel actions, all without arguments.
 */
package com.aldalix.editor.listener;

public interface ShareActionListener {

    void clickCopyContent();

    void clickShareWechat();

    void clickCreatePic();

    void cancel();
}
