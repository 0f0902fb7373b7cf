/*
 * Receives the push library's result for setting a device alias and logs whether it succeeded,
 * along with the message it returned.
 */
package com.aldalix.editor.database;

import com.aldalix.editor.utils.LogUtils;
import com.umeng.message.UTrack;

class AliasCallback implements UTrack.ICallBack {

    final PushManager pushManager;

    AliasCallback(PushManager pushManager) {
        this.pushManager = pushManager;
    }

    @Override
    public void onMessage(boolean b, String s) {
        LogUtils.e("TAG=setAlias=isSuccess=" + b + "、s=" + s);
    }
}
