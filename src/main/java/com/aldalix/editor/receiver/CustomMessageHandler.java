package com.aldalix.editor.receiver;

import android.content.Context;

import com.aldalix.editor.utils.LogUtils;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

/**
 * Handler of arriving push messages: custom (pass-through) messages are only logged; notification
 * messages keep the default handling.
 */
public class CustomMessageHandler extends UmengMessageHandler {

    /**
     * super is not called, so a custom message is only logged and nothing is shown.
     */
    @Override
    public void dealWithCustomMessage(Context context, UMessage msg) {
        LogUtils.e("TAG==dealWithCustomMessage=" + msg.custom);
    }
}
