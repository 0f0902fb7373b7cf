/*
 * Callback given to PushAgent.disable by PushManager.endPush; both outcomes are ignored, so
 * disabling push reports nothing back.
 */
package com.aldalix.editor.database;

import com.umeng.message.IUmengCallback;

class PushDisableCallback implements IUmengCallback {
    final PushManager pushManager;

    PushDisableCallback(PushManager pushmanager) {
        pushManager = pushmanager;
    }

    @Override
    public void onFailure(String s, String s1) {
    }

    @Override
    public void onSuccess() {
    }
}
