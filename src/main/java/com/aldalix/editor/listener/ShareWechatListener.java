/*
 * Callback interface for two share targets and cancel, all taking no arguments.
 */
package com.aldalix.editor.listener;

public interface ShareWechatListener {

    void clickShareWechat();

    void clickShareWXCircle();

    void cancel();
}
