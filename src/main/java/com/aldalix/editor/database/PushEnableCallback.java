/*
 * Callback given to PushAgent.enable by PushManager.startPush; both outcomes are ignored, so
 * enabling push reports nothing back.
 */
package com.aldalix.editor.database;

import com.umeng.message.IUmengCallback;

class PushEnableCallback implements IUmengCallback {
    final PushManager pushManager;

    PushEnableCallback(PushManager pushmanager) {
        pushManager = pushmanager;
    }

    @Override
    public void onFailure(String s, String s1) {
    }

    @Override
    public void onSuccess() {
    }
}
