/*
 * Handles TUIKit IM events for every BaseActivity through its static imListener field. Connection
 * changes are only logged. A forced offline is broadcast as a ForceOfflineEvent on the default
 * EventBus, and an expired user signature shows a long toast.
 */
package com.aldalix.editor.base;

import com.aldalix.editor.utils.LogUtils;
import com.aldalix.editor.bean.ForceOfflineEvent;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 针对腾讯云IM-sdk的一些事件处理类
 */
final class IMEventListenerImpl extends IMEventListener {
    @Override
    public void onConnected() {
        super.onConnected();
        LogUtils.e("TAG=IM=onConnected");
    }

    @Override
    public void onDisconnected(int code, String desc) {
        super.onDisconnected(code, desc);
        LogUtils.e("TAG=IM=onDisconnected");
    }

    @Override
    public void onForceOffline() {
        //设置一监听器，当该事件发生时，就可以收到消息
        EventBus.getDefault().post(new ForceOfflineEvent());
    }

    @Override
    public void onUserSigExpired() {
        super.onUserSigExpired();
        ToastUtil.toastLongMessage("票据过期时回调");
    }
}
