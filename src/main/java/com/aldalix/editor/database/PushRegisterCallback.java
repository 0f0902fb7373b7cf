/*
 * Receives the result of PushAgent.register from initUmengPush and only logs it through
 * LogUtils.error: both failure strings on failure, the device token on success; nothing is stored.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.utils.LogUtils;
import com.umeng.message.IUmengRegisterCallback;

class PushRegisterCallback implements IUmengRegisterCallback {
    final PushManager pushManager;

    PushRegisterCallback(PushManager pushmanager) {
        pushManager = pushmanager;
    }

    @Override
    public void onFailure(String s, String s1) {
        LogUtils.error((new StringBuilder()).append("TAG==Umeng_register failed: ").append(s).append(" ").append(s1).toString());
    }

    @Override
    public void onSuccess(String s) {
        LogUtils.error((new StringBuilder()).append("TAG==Umeng_device token: ").append(s).toString());
    }
}
